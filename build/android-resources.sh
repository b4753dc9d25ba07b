#!/bin/bash
# Unpacks the support library AARs (classes onto the class paths, res into aapt),
# runs aapt to make R for the app and the AAR packages plus the resource APK,
# and writes the config that Robolectric reads.
set -e
TARGET="$1"
FRAMEWORK="$2"
BASE="$(pwd)"
X="$TARGET/aar-x"
mkdir -p "$TARGET/classes" "$TARGET/test-classes" "$TARGET/generated-sources/r" "$X"

unpack() { # $1 scope dir, $2 classes dir
  find "$TARGET/aar/$1" -name '*.aar' 2>/dev/null | sort | while read -r aar; do
    name="$(dirname "${aar#$TARGET/aar/$1/}" | tr / .)"
    if [ "$1" = test ] && [ -d "$X/main/$name" ]; then continue; fi
    dir="$X/$1/$name"
    if [ ! -f "$dir/.done" ]; then
      rm -rf "$dir"; mkdir -p "$dir"
      unzip -q -o "$aar" -d "$dir"
      touch "$dir/.done"
    fi
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$2"
    done
    true
  done
}
unpack main "$TARGET/classes"
unpack test "$TARGET/test-classes"

RES=(-S "$BASE/src/main/res")
PKGS=()
for dir in "$X"/main/*/; do
  [ -d "$dir/res" ] && RES+=(-S "$dir/res")
  pkg="$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)"
  [ -n "$pkg" ] && PKGS+=("$pkg")
done
EXTRA="$(IFS=:; echo "${PKGS[*]}")"

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -I "$FRAMEWORK" -M "$BASE/src/main/AndroidManifest.xml" "${RES[@]}" \
  --extra-packages "$EXTRA" -J "$TARGET/generated-sources/r" -F "$TARGET/resources.ap_"

mkdir -p "$TARGET/test-classes/com/android/tools"
cat > "$TARGET/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$TARGET/resources.ap_
android_custom_package=com.almemex.ds2
PROPS
