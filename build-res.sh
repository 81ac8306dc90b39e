#!/usr/bin/env bash
# Unpacks the AARs that copy-dependencies put in $1/aars, puts their classes on the class path
# ($1/classes) and runs aapt over the app's and the AARs' resources to make R and the .ap_ Robolectric reads.
set -e
T=$1; B=$(cd "$(dirname "$0")" && pwd)
GEN=$T/generated-sources/r; X=$T/aars-x
mkdir -p "$GEN" "$T/classes" "$X" "$B/src/main/res" "$T/test-classes/com/android/tools"
RES=(); PKGS=()
for aar in "$T"/aars/*.aar; do
  d=$X/$(basename "$aar" .aar)
  if [ ! -d "$d" ] || [ "$aar" -nt "$d" ]; then
    rm -rf "$d"; unzip -qo "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$T/classes"
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes" ; done
  fi
  case $(basename "$aar") in androidx.*) continue ;; esac
  if [ -d "$d/res" ]; then
    RES+=(-S "$d/res")
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
for aar in "$T"/test-aars/*.aar; do
  unzip -p "$aar" classes.jar > "$T/test.jar" && unzip -qo "$T/test.jar" -d "$T/test-classes"
done
EXTRA=$(IFS=:; echo "${PKGS[*]}")
aapt package -f -m --auto-add-overlay -M "$B/src/main/AndroidManifest.xml" -S "$B/src/main/res" "${RES[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$GEN" --extra-packages "$EXTRA" -F "$T/baoxianwang.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$T/baoxianwang.ap_
android_custom_package=com.example.administrator.baoxianwang
P
