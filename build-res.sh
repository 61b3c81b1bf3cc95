#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks the AARs copied to target/aar, compiles the app's and the
# libraries' resources with Debian's aapt against the API 29 framework, and points Robolectric at them.
set -euo pipefail
T=$PWD/target FW=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/lib" "$T/gen" "$T/shim"
mkdir -p "$T/lib" "$T/gen" "$T/classes" "$T/test-classes/com/android/tools" "$T/shim/res/values"
for a in "$T"/aar/*.aar; do
  d=$T/lib/$(basename "$a" .aar)
  unzip -qo "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"; done
done
for j in "$T"/aar/*.jar; do unzip -qo "$j" -d "$T/classes"; done
for a in "$T"/aar-test/*.aar; do unzip -p "$a" classes.jar > "$T/t.jar" && unzip -qo "$T/t.jar" -d "$T/test-classes"; done

# aapt1 can't read some newer resource syntax: rewrite it, and drop what names API 31+ framework resources.
rm -rf "$T"/lib/*/res/*-v31 "$T"/lib/*/res/*-v34
find "$T/lib" -path '*/res/values*/*.xml' -exec sed -i -E 's/<id name=/<item type="id" name=/g
  s/<attr format="[^"]*" name="android:/<attr name="android:/g
  s#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g' {} +
find "$T"/lib/*/res -path '*/layout*/*.xml' -o -path '*/menu*/*.xml' -o -path '*/xml*/*.xml' | xargs sed -i 's#"@id/#"@+id/#g'
grep -rho '<macro name="[^"]*">[^<]*</macro>' "$T"/lib/*/res/values | sed -E 's#<macro name="([^"]*)">([^<]*)</macro>#s|@macro/\1([<"])|\2\\1|g#' > "$T/macros.sed"
grep -rl '@macro/\|<macro ' "$T"/lib/*/res | xargs -r sed -i -E -f "$T/macros.sed" -e '/<macro /d'

# core's styleables name android:lStar (API 31): a one-attribute framework shim declares it.
echo '<manifest package="android"/>' > "$T/shim/AndroidManifest.xml"
echo '<resources><attr name="lStar" format="float"/><public type="attr" name="lStar" id="0x01010647"/></resources>' > "$T/shim/res/values/attrs.xml"
aapt package -f -x -M "$T/shim/AndroidManifest.xml" -S "$T/shim/res" -F "$T/shim.apk"

res=() pkgs=()
for d in "$T"/lib/*/; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  [ -s "$d/R.txt" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
done
aapt package -f --auto-add-overlay --no-crunch -M src/main/AndroidManifest.xml -I "$T/shim.apk" -I "$FW" \
  -S src/main/res "${res[@]}" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -m -J "$T/gen" -F "$T/resources.ap_"
# The app's R.java is the source one, its numbers pinned by res/values/public.xml.
rm "$T/gen/com/gallafen/currentlocation/R.java"
javac -nowarn -d "$T/classes" $(find "$T/gen" -name R.java)
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.gallafen.currentlocation\n' \
  "$T/resources.ap_" "$PWD/src/main/AndroidManifest.xml" > "$T/test-classes/com/android/tools/test_config.properties"
