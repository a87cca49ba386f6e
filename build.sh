set -e
npm ci
mvn -q dependency:copy-dependencies -DoutputDirectory=target/deps
C=node_modules/@capacitor/android/capacitor/src/main
R="-S $C/res" P=
for a in target/deps/*.aar; do
d=${a%.aar}; unzip -qo $a -d $d; unzip -qo $d/classes.jar -d target/classes
[ -d $d/res ] && R="$R -S $d/res"
P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
sed -i 's/<id name=/<item type="id" name=/' target/deps/*/res/values/values.xml
G=target/gen; mkdir -p $G
aapt package -f -m -J $G -M src/main/AndroidManifest.xml -S src/main/res $R --auto-add-overlay -I target/deps/android-all-*.jar -A src/main/assets -A $C/assets -F target/app.ap_ --custom-package com.getcapacitor.android --extra-packages ${P#:}
javac -d target/classes -cp "target/classes:target/deps/*" $(find $C/java $G -name '*.java')
mvn test
