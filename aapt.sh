#!/usr/bin/env bash
# Unpacks the AAR dependencies, merges their resources with the app's through aapt, generates R classes, puts AAR classes on the class path.
set -eu
cd "$(dirname "$0")"
T=target; rm -rf $T/aar-x $T/generated-sources/r; mkdir -p $T/aar-x $T/generated-sources/r $T/classes $T/test-classes/com/android/tools
res=(-S src/main/res); pkgs=()
for a in $T/aar/*.aar; do
  n=$(basename "$a" .aar); d=$T/aar-x/$n; mkdir -p "$d"; unzip -qo "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/classes
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes; done
  case "$(sed -n "s/.*package=\"\([^\"]*\)\".*/\1/p" "$d/AndroidManifest.xml" | head -1)" in androidx.*) ;; *) [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res+=(-S "$d/res");; esac
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1); [ -n "$p" ] && pkgs+=("$p")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${res[@]}" -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/resources.ap_ --extra-packages "$extra:com.garrovia.ld.baselibarary:com.hyphenate.easeui"
printf 'android_resource_apk=%s/%s/resources.ap_\nandroid_merged_manifest=%s/src/main/AndroidManifest.xml\nandroid_custom_package=com.pelsarel.fspbiz\n' "$PWD" $T "$PWD" > $T/test-classes/com/android/tools/test_config.properties
