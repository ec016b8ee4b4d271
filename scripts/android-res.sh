#!/usr/bin/env bash
# Unpacks the AARs onto the class path and links the app's resources with theirs through Debian's aapt:
# R for the app and for every package whose R the code imports, and the resource table for Robolectric.
set -euo pipefail
cd "$(dirname "$0")/.."
T=${1:-target}; A=$T/aars; FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/android $T/generated-sources/aapt
for aar in $A/*.aar; do
  d=${aar%.aar}
  [ -d "$d" ] && continue
  unzip -q -o "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d $T/classes
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d $T/classes; done
  rm -f $T/classes/module-info.class $T/classes/META-INF/*.SF $T/classes/META-INF/*.RSA $T/classes/META-INF/*.DSA
  if [ -d "$d/res" ]; then
    # aapt v1 can't read three forms of newer AAR resources: rewrite them in the unpacked copy.
    { grep -rl '<id name=' "$d/res" || true; } | xargs -r sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g'
    { grep -rl 'name="android:' "$d/res" || true; } | xargs -r sed -i -E 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g'
    { find "$d/res" -name '*.xml' ! -path '*/values*' | xargs -r grep -l '"@id/' || true; } | xargs -r sed -i 's#"@id/#"@+id/#g'
  fi
done
# The app module's binding mapper is generated from the bindings in the build, as the data-binding compiler does.
python3 scripts/binding-mapper.py $T/src-main
AP=$T/android/resources.ap_
[ -n "${SKIP_AAPT:-}" ] && [ -f $AP ] && exit 0
if [ -f $AP ] && [ -z "$(find src/main/res src/main/AndroidManifest.xml src/main/assets -newer $AP 2>/dev/null | head -1)" ]; then
  exit 0
fi
RES=(); PKGS=com.android.base:com.android.reward:com.android.scene:com.elrivel.counter:com.qq.e:com.xxx.uuu
for d in $A/*/; do
  [ -d "$d/res" ] && RES+=(-S "$d/res")
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$p" ] && PKGS="$PKGS:$p"
done
rm -rf $T/generated-sources/aapt/*
ASSETS=(); [ -d src/main/assets ] && ASSETS=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors --non-constant-id -M src/main/AndroidManifest.xml \
  -I $FW -S src/main/res "${RES[@]}" "${ASSETS[@]}" --extra-packages "$PKGS" \
  -J $T/generated-sources/aapt -F $AP
find $T/generated-sources/aapt -name R.java > $T/android/r-sources.txt
javac -nowarn -encoding UTF-8 -J-Xmx2g -d $T/classes @$T/android/r-sources.txt
