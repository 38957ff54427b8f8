#!/usr/bin/env bash
# Compiles the given .java files against the build's class path, the AAR classes, the generated R and
# target/classes (the last `mvn -o compile`), with AndroidAnnotations on, and src/main/java + stubs as
# source path (referenced project files that are not yet built are pulled in; their errors show too).
# A quick check for a few files without a full Maven build: tools/javac-check.sh path/A.java ...
set -e
cd "$(dirname "$0")/.."
out=$(mktemp -d)
aa=$(find ~/.m2/repository/org/androidannotations/androidannotations/4.8.0 ~/.m2/repository/org/androidannotations/androidannotations-api/4.8.0 ~/.m2/repository/com/helger/jcodemodel/3.0.1 -name '*.jar' | tr '\n' ':')
javac -nowarn -Xmaxerrs 1000 -encoding UTF-8 -d "$out" -s "$out" -processorpath "$aa" \
  -AandroidManifestFile="$PWD/src/main/AndroidManifest.xml" \
  -cp "$(cat target/classpath.txt):target/aar-classes:target/classes" \
  -sourcepath "src/main/java:stubs" $(find target/generated-sources/r -name R.java | grep -E 'com/quatevel|me/iwf|me/alnerix|com/milavex|com/torvalia|com/lormeno|com/qq' ) "$@"
rm -rf "$out"
