set -e
mvn -q dependency:copy-dependencies -DincludeTypes=aar
mkdir -p target/classes target/r
cd target/classes
for a in ../dependency/*.aar; do unzip -p $a classes.jar | jar x; done
cd ../..
aapt package -m -M AndroidManifest.xml -S res -I /usr/share/android-framework-res/framework-res.apk -J target/r
javac -d target/classes $(find target/r -name R.java)
mvn -q compile
