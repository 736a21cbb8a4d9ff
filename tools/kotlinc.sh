#!/usr/bin/env bash
# Compiles the Kotlin sources (src/main/java holds .kt and .java side by side) with
# kotlin-compiler-embeddable + the kotlin-android-extensions plugin (synthetic views).
# kotlinc drops its own -d directory from the class path, so it cannot write into
# target/classes (where the AAR classes live): it writes to target/kotlin-classes,
# which is then copied into target/classes for javac and the tests.
# Usage: kotlinc.sh <basedir> <compile classpath> <app package>
set -euo pipefail
BASE=$1; CP=$2; PKG=$3
cd "$BASE"
OUT=target/kotlin-classes
rm -rf "$OUT"; mkdir -p "$OUT"
set -x
java -Xmx2g -cp 'target/kotlinc/*' org.jetbrains.kotlin.cli.jvm.K2JVMCompiler \
  -d "$OUT" -jvm-target 17 -no-stdlib -no-reflect \
  -Xskip-metadata-version-check -Xnullability-annotations=@android.annotation:warn \
  -classpath "$CP:target/classes" \
  -Xplugin=target/kotlin-plugins/kotlin-android-extensions.jar \
  -P "plugin:org.jetbrains.kotlin.android:package=$PKG" \
  -P "plugin:org.jetbrains.kotlin.android:variant=main;$PWD/src/main/res" \
  src/main/java stubs/java target/generated-sources/r
{ set +x; } 2>/dev/null
cp -r "$OUT/." target/classes/
