#!/bin/bash
set -e
command -v aapt >/dev/null || { apt-get update && apt-get install -y aapt; }
rm -rf build; mkdir -p build/classes/com/android/tools; cd build
npm pack -q @capacitor/android@6.2.2 | xargs tar --strip-components 2 -xzf
{ printf '<project><modelVersion>4.0.0</modelVersion><groupId>app</groupId><artifactId>app</artifactId><version>1</version><dependencies>'
  printf '<dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version><type>%s</type></dependency>' \
  androidx.appcompat appcompat 1.6.1 aar androidx.core core 1.12.0 aar androidx.activity activity 1.8.0 aar \
  androidx.fragment fragment 1.6.2 aar androidx.coordinatorlayout coordinatorlayout 1.2.0 aar \
  androidx.webkit webkit 1.12.1 aar org.apache.cordova framework 10.1.1 aar androidx.lifecycle lifecycle-process 2.6.1 aar \
  org.robolectric android-all 14-robolectric-10818077 jar org.robolectric robolectric 4.18.1 jar junit junit 4.13.2 jar
  echo '</dependencies></project>'; } > pom.xml
mvn -q dependency:copy-dependencies -DoutputDirectory=libs
for aar in libs/*.aar; do unzip -q $aar -d ${aar%.aar}; mv ${aar%.aar}/classes.jar ${aar%.aar}.jar; done
sed -i 's/<id /<item type="id" /' libs/*/res/values/values.xml
aapt package -m --auto-add-overlay -J . -M ../src/main/AndroidManifest.xml $(printf ' -S %s' ../src/main/res src/main/res libs/*/res) \
  -A ../src/main/assets -A src/main/assets -I libs/android-all-*.jar -F app.ap_ --custom-package com.getcapacitor.android \
  --extra-packages $(sed -n 's/.*package="\([^"]*\)".*/\1/p' libs/*/AndroidManifest.xml | paste -sd:)
javac -encoding UTF-8 -d classes -cp "libs/*" $(find .. -name '*.java')
echo android_resource_apk=$PWD/app.ap_ > classes/com/android/tools/test_config.properties
java -cp "classes:libs/*" org.junit.runner.JUnitCore com.pelnovex.app.MainActivityTest
