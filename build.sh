set -e
mvn -q test-compile dependency:copy-dependencies
mkdir -p target/res/values
awk 'BEGIN{print "<resources>"}/class/{t=$5}/int/{if(t=="id")print "<item type=\"id\" name=\""$4"\"/>";print "<public type=\""t"\" name=\""$4"\" id=\""$6+0"\"/>"}END{print "</resources>"}' src/main/java/com/sellerex/books104208/R.java > target/res/values/public.xml
aapt p -f --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S target/res -I target/dependency/android-all-*.jar -F target/app.apk
cd target
unzip -p dependency/monitor-*.aar classes.jar | (cd test-classes && jar x)
cd ..
mvn -q test
