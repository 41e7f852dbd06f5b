#!/usr/bin/env bash
# Puts the AARs' classes on the class path and makes the R classes and the resource table with
# Debian's aapt (run by the pom at generate-sources; needs aapt, android-framework-res and unzip).
set -euo pipefail
T=target
GEN=$T/generated-sources/r
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes/com/android/tools $GEN $T/aar-res

if [ ! -f $T/aars.stamp ] || [ pom.xml -nt $T/aars.stamp ]; then
  rm -rf $T/aar-res/*
  for aar in $T/aars/*.aar; do
    name=$(basename "$aar" .aar)
    work=$T/aar-res/$name
    mkdir -p "$work"
    unzip -q -o "$aar" 'classes.jar' 'libs/*.jar' 'res/*' 'R.txt' 'AndroidManifest.xml' -d "$work" 2>/dev/null || true
    for jar in "$work"/classes.jar "$work"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qq -o "$jar" -d $T/classes >/dev/null || [ $? -eq 11 ]; fi
    done
    rm -rf "$work"/classes.jar "$work"/libs
    if [ -d "$work/res" ]; then
      # Debian's aapt (Android 10) reads neither <id name=".."/>, android:lStar nor values-v30+ folders
      find "$work/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\)\(-.*\)?$' -exec rm -rf {} +
      find "$work/res" -name '*.xml' -exec sed -i -e 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' \
        -e '/<attr name="android:lStar"\s*\/>/d' {} +
    fi
  done
  touch $T/aars.stamp
fi

res_args=() packages=()
for work in $T/aar-res/*; do
  [ -d "$work/res" ] && res_args+=(-S "$work/res")
  if [ -s "$work/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$work/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
# API 29's framework-res has no "microphone" service type yet: aapt reads the manifest without it
mkdir -p $T/aapt; sed 's/ *android:foregroundServiceType="[^"]*"//' src/main/AndroidManifest.xml > $T/aapt/AndroidManifest.xml
aapt package -f -m --auto-add-overlay --no-version-vectors -M $T/aapt/AndroidManifest.xml -S src/main/res \
  "${res_args[@]}" -I $FRAMEWORK -J $GEN -F $T/resources.ap_ --extra-packages "$extra"

cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.expressit.app
PROPS
