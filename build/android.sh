#!/usr/bin/env bash
# Build step run by Maven (antrun, generate-sources): unpacks the Android libraries (AARs) that
# maven-dependency-plugin copied into target/aar, puts their classes on the class paths, makes R
# with Debian's aapt from the app's res and the libraries' res, and tells Robolectric where the
# manifest and the packed resources are.
set -euo pipefail
cd "$(dirname "$0")/.."
top=$(pwd)
t=target
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p $t/classes $t/test-classes $t/aar/unpacked $t/generated-sources/r

unpack() { # aar, class folder
  local dir=$t/aar/unpacked/$(basename "$1" .aar)
  rm -rf "$dir" && mkdir -p "$dir"
  unzip -q -o "$1" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$2"
  return 0
}
for aar in $t/aar/main/*.aar; do unpack "$aar" $t/classes; done
for aar in $t/aar/test/*.aar; do unpack "$aar" $t/test-classes; done

# aapt 1 rejects three forms in these libraries' res: patch the unpacked copies.
res_args=()
packages=tai.mengzhu.circle
for dir in $(ls -d $t/aar/unpacked/*/res 2>/dev/null | sort); do
  [ -n "$(ls -A "$dir")" ] || continue
  find "$dir" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
    -e '/<attr [^>]*name="android:/ s# format="[^"]*"##' {} +
  find "$dir" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
  res_args+=(-S "$dir")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$(dirname "$dir")/AndroidManifest.xml" | head -1)
  packages="$packages:$pkg"
done

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I $framework \
  -S src/main/res "${res_args[@]}" -J $t/generated-sources/r --extra-packages "$packages" \
  -F $t/resources.ap_

mkdir -p $t/test-classes/com/android/tools
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' \
  "$top/src/main/AndroidManifest.xml" "$top/$t/resources.ap_" \
  > $t/test-classes/com/android/tools/test_config.properties
