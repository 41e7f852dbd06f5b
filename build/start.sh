#!/usr/bin/env bash
# The start command: launches MainActivity in Robolectric (the host) and writes a picture of the
# screen to target/screen.png. Extra -D settings (e.g. -Dgoogle.account="Jo Ann <jo@example.com>")
# are passed on to the app.
set -euo pipefail
cd "$(dirname "$0")/.."
repo=${M2_REPO:-$HOME/.m2/repository}
mvn -B -q test-compile -DskipTests
# Robolectric's native graphics take their fonts from the first "fonts/" on the class path: the
# stand-in package `fonts` (stubs/) would come first, so the host's fonts are put ahead of it.
if [ ! -d target/test-classes/fonts ]; then
  unzip -q -o "$repo/org/robolectric/nativeruntime-dist-compat/1.0.19/nativeruntime-dist-compat-1.0.19.jar" 'fonts/*' -d target/test-classes
fi
mvn -B -q surefire:test -Dtest=Launcher "$@"
