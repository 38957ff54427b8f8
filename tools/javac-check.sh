#!/usr/bin/env bash
# Compiles the given .java files alone against the build's class path, the unpacked AAR classes,
# the generated R and target/classes (run `mvn -o -q generate-sources` or `mvn -o compile` first).
# A quick check for a few files without a full Maven build: tools/javac-check.sh path/A.java ...
set -e
cd "$(dirname "$0")/.."
out=$(mktemp -d)
javac -nowarn -Xmaxerrs 500 -encoding UTF-8 -proc:none -d "$out" \
  -cp "$(cat target/classpath.txt):target/aar-classes:target/classes" \
  -sourcepath "" $(find target/generated-sources/r -name R.java | grep -E 'com/quatevel|me/iwf|me/alnerix|com/milavex|com/torvalia|com/lormeno|com/qq' ) "$@"
rm -rf "$out"
