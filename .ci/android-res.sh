#!/bin/sh
# Run by exec-maven-plugin (generate-sources) after maven-dependency-plugin copied the AARs
# (compile scope -> target/aar/main, test scope -> target/aar/test). usage: android-res.sh <basedir> <builddir>
set -eu
B=$1; T=$2
FW=/usr/share/android-framework-res/framework-res.apk
RES="-S $B/src/main/res -S $B/stubs/res"   # app res first (wins), then extra res dirs
PKGS=com.qandeelabbassi.dropsy   # R package for stubs/res (the dropdown stand-in)
pkg() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -n 1; }

explode() { # $1: dir of *.aar  $2: where their classes go
  mkdir -p "$2"
  for a in "$1"/*.aar; do
    [ -e "$a" ] || continue
    d=${a%.aar}; rm -rf "$d"; unzip -q -o "$a" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -e "$j" ] && unzip -q -o "$j" -d "$2"; done
    [ -d "$d/res" ] || continue
    # aapt v1 dialect: <id name=x/> -> <item type="id" name=x/>; no format= on android: attrs
    for v in "$d"/res/values*/*.xml; do
      [ -e "$v" ] && sed -i -E -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' "$v"
    done
    # aapt v1 rejects forward references to ids that a later @+id creates: declare every @+id up front
    grep -rhoE '@\+id/[A-Za-z0-9_]+' "$d/res" | sed 's#@+id/##' | sort -u > "$d/ids.all" || true
    cat "$d"/res/values*/*.xml 2>/dev/null | grep -oE '<item type="id" name="[^"]+"' \
      | sed -E 's#.*name="([^"]+)"#\1#' | sort -u > "$d/ids.known" || true
    if [ -s "$d/ids.all" ]; then
      mkdir -p "$d/res/values"
      { echo '<resources>'; comm -23 "$d/ids.all" "$d/ids.known" | sed 's#.*#<item type="id" name="&"/>#'
        echo '</resources>'; } > "$d/res/values/aapt1-ids.xml"
    fi
  done
  rm -rf "$2/META-INF"
}
explode "$T/aar/main" "$T/classes"
explode "$T/aar/test" "$T/test-classes"   # androidx.test:monitor etc. (from Robolectric)

for d in "$T"/aar/main/*/; do
  [ -d "${d}res" ] && [ -n "$(ls -A "${d}res")" ] || continue
  RES="$RES -S ${d}res"; PKGS="$PKGS:$(pkg "${d}AndroidManifest.xml")"
done
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
# shellcheck disable=SC2086
aapt package -f -m --auto-add-overlay -M "$B/src/main/AndroidManifest.xml" $RES -A "$B/src/main/assets" \
  -I "$FW" -J "$T/generated-sources/r" --extra-packages "$PKGS" -F "$T/resources.ap_"

C=$T/generated-test-resources/robolectric/com/android/tools
mkdir -p "$C"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
  "$B/src/main/AndroidManifest.xml" "$T/resources.ap_" "$(pkg "$B/src/main/AndroidManifest.xml")" \
  > "$C/test_config.properties"
