#!/bin/sh
set -e
npm install --no-save @capacitor/android@4.8.2
mvn -q dependency:copy-dependencies -DoutputDirectory=target/lib
c=../node_modules/@capacitor/android/capacitor/src/main
cd target
s="-S ../src/main/res -S $c/res" p= j=classes
for a in lib/*.aar; do
  d=${a%.aar}
  rm -rf $d
  unzip -q $a -d $d
  v=$d/res/values/values.xml
  [ -f $v ] && sed -i 's/<id name=/<item type="id" name=/g' $v
  [ -d $d/res ] && s="$s -S $d/res"
  p=$p:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
  j=$j:$d/classes.jar
done
rm -rf gen classes
mkdir gen classes
aapt package -f -m -M ../src/main/AndroidManifest.xml $s -A ../src/main/assets -A $c/assets --auto-add-overlay -I lib/android-all-*.jar -J gen -F app.apk --custom-package com.getcapacitor.android --extra-packages ${p#:}
javac -d classes -cp "lib/*:$j" $(find ../src/*/java $c/java gen -name '*.java')
java -cp "lib/*:$j:../src/test/resources" org.junit.runner.JUnitCore vn.fenvaren.mttq.MainActivityTest
