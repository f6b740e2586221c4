#!/usr/bin/env bash
# Build step run by Maven (generate-sources): puts each unpacked aar's classes on the classpath
# (target/classes) and makes R and the resource package (target/resources.ap_) with Debian's aapt.
set -euo pipefail
T=target
A=$T/aars
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$A" "$T/classes" "$T/generated-sources/r"
for aar in "$T"/aar/*.aar; do
  d="$A/$(basename "$aar" .aar)"
  [ -d "$d" ] || unzip -qo "$aar" -d "$d"
done
res_args=()
packages=()
for d in "$A"/*/; do
  for jar in "$d"classes.jar "$d"libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$T/classes" -x 'module-info.class' 'META-INF/versions/*' 2>/dev/null || true
  done
  if [ -d "${d}res" ] && [ -n "$(ls -A "${d}res")" ]; then
    # aapt 1 knows neither the <id name=".."/> tag nor the framework attribute android:lStar (API 31).
    find "${d}res" -name '*.xml' -exec sed -i -e 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|g' \
      -e '/android:lStar/d' {} +
    res_args+=(-S "${d}res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${d}AndroidManifest.xml" | head -1)")
  fi
done
rm -rf "$T/res"
cp -r src/main/res "$T/res"
python3 build/public-drawables.py 'src/main/java/com/bravilin/sweetlovestory/R$drawable.java' "$T/res" \
  "$T/res/values/public_drawables.xml"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S "$T/res" "${res_args[@]}" \
  -I "$FRAMEWORK" -J "$T/generated-sources/r" --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -F "$T/resources.ap_"
