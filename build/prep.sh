#!/bin/bash
# Run by exec-maven-plugin (generate-sources) in the project dir, after `dependency:list` wrote
# target/aars.txt ("g:a:aar:v:scope:/path/to/x.aar" per line). It
#  1. unzips every AAR to target/aars/<scope>/<g>.<a>/ and its classes.jar (+ libs/*.jar) into
#     target/classes (test-scope AARs: target/test-classes), so javac/kotlinc/surefire see them;
#  2. runs aapt v1 on the app's res + every AAR's res: R.java for the app and for each AAR package
#     that has res (-> target/generated-sources/r), and the linked resources in target/resources.ap_;
#  3. writes com/android/tools/test_config.properties (read by Robolectric) into target/test-classes;
#  4. copies src/main/java, less the files listed in build/excluded.txt, to target/generated-sources/app,
#     the source root both compilers read (so a file left out is not reached through -sourcepath either).
set -euo pipefail
PKG="$1"; T=target; B="$PWD"
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
rm -rf $T/aars $T/generated-sources/r $T/generated-sources/app
mkdir -p $T/generated-sources/app; cp -r src/main/java/. $T/generated-sources/app/
sed -n "s#^src/main/java/#$T/generated-sources/app/#p" build/excluded.txt | xargs -r rm -f
mkdir -p $T/classes $T/test-classes/com/android/tools $T/generated-sources/r

S=(); P=()
while IFS=: read -r g a type v scope f; do
  d=$T/aars/$scope/$g.$a; mkdir -p "$d"; unzip -qo "$f" -d "$d"
  out=$T/classes; [ "$scope" = test ] && out=$T/test-classes
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$out"; done
  [ "$scope" != test ] && [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  if [ "${AAPT_PATCH:-1}" = 1 ]; then  # aapt2-only syntax -> aapt v1
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name=#<item type="id" name=#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
    find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    # android:lStar is an API 31 attr, unknown to API 29: drop it from core's styleable (R alias added below)
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i '/<attr name="android:lStar"\/>/d' {} +
  fi
  S+=(-S "$d/res")
  P+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done < <(sed -n 's/^ *\([^ ]*:aar:[^ ]*\).*/\1/p' $T/aars.txt)

EXTRA=$(IFS=:; echo "${P[*]}")
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${S[@]}" -A src/main/assets \
  -I "$FW" -J $T/generated-sources/r -F $T/resources.ap_ \
  ${EXTRA:+--extra-packages "$EXTRA"}

if [ "${AAPT_PATCH:-1}" = 1 ]; then  # core >= 1.7 classes read R.styleable.ColorStateListItem_android_lStar
  find $T/generated-sources/r -name R.java -exec sed -i -E \
    's/^( *)public static final int ColorStateListItem_lStar = ([0-9]+);/&\n\1public static final int ColorStateListItem_android_lStar = \2;/' {} +
fi

cat > $T/test-classes/com/android/tools/test_config.properties <<EOP
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$B/$T/resources.ap_
android_custom_package=$PKG
EOP
