#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (exec-maven-plugin).
#  1. unpacks every AAR that maven-dependency-plugin copied to TARGET/aar/{main,test} and puts their classes
#     (classes.jar, libs/*.jar) on the class path: main AARs -> TARGET/classes, test-only AARs -> TARGET/test-classes
#  2. rewrites old support-library names in those classes (Jetify.java)
#  3. patches the AAR res folders for Debian's aapt (v1, Android 10, framework API 29)
#  4. runs aapt once: the app's R.java and a resources APK (resources.arsc + binary manifest + assets) for Robolectric;
#     each library's R.java is then written with only its own symbols, at the app's ids (library-r.py)
#  5. writes com/android/tools/test_config.properties for Robolectric
# Usage: android-prepare.sh BASEDIR TARGETDIR FRAMEWORK_RES_APK
set -euo pipefail
base=$1; target=$2; framework=$3
aar=$target/aar
gen=$target/generated-sources/aapt
apk=$target/resources.ap_
manifest=$base/src/main/AndroidManifest.xml
app_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -1)
# library R classes that the sources already hold
source_r=androidx.cardview
mkdir -p "$gen" "$target/classes" "$target/test-classes/com/android/tools" "$aar/exploded" "$target/aapt-symbols"

extract() {  # $1 zip/aar/jar, $2 destination dir
  mkdir -p "$2"
  if command -v unzip > /dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi
}

unpack_classes() {  # $1 exploded AAR dir, $2 class output dir
  [ -f "$1/classes.jar" ] && extract "$1/classes.jar" "$2"
  if [ -d "$1/libs" ]; then
    for j in "$1"/libs/*.jar; do [ -e "$j" ] && extract "$j" "$2"; done
  fi
  rm -f "$2/META-INF/MANIFEST.MF"
}

res_args=()
declare -A rtxt
for f in "$aar"/main/*.aar; do
  d=$aar/exploded/$(basename "$f" .aar)
  rm -rf "$d"; extract "$f" "$d"
  unpack_classes "$d" "$target/classes"
  if [ -d "$d/res" ]; then
    # aapt v1: no <id> shorthand, no format= on android: attrs, no API 31 lStar (a local attr keeps the styleable field),
    # fractions only as <item type="dimen">
    find "$d/res" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
      -e 's#<attr name="android:lStar"[[:space:]]*/>#<attr name="android_lStar" format="float"/>#g' \
      -e 's#<dimen name="([^"]*)">([^<]*%)</dimen>#<item name="\1" type="dimen">\2</item>#g'
    # resource folders for API > 29 cannot link against the API 29 framework-res
    find "$d/res" -mindepth 1 -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])$' \
      -exec rm -rf {} +
    # aapt v1 rejects forward references to ids made later in the same layout
    find "$d/res" -path '*/layout*/*.xml' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
    # <macro> is aapt2-only (material 1.9.0): inline every @macro/NAME, then drop the macros
    if grep -rq '<macro ' "$d/res"; then
      macros=$d/macros.sed
      grep -rh '<macro name=' "$d"/res/values*/ | sed -E \
        's#.*<macro name="([^"]+)">([^<]*)</macro>.*#s|@macro/\1([<"[:space:]])|\2\\1|g#' > "$macros"
      find "$d/res" -name '*.xml' -print0 | xargs -0 -r sed -i -E -f "$macros" -e '/<macro name=/d'
    fi
    res_args+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    rtxt[$pkg]=${rtxt[$pkg]:+${rtxt[$pkg]},}$d/R.txt
  fi
done

if compgen -G "$aar/test/*.aar" > /dev/null; then
  for f in "$aar"/test/*.aar; do
    d=$aar/exploded/test-$(basename "$f" .aar)
    rm -rf "$d"; extract "$f" "$d"
    unpack_classes "$d" "$target/test-classes"
  done
fi

# libraries built against the old support library (SmartRefreshLayout 2.1.0 and a few others)
java -cp "$target/tools/*" "$base/src/build/Jetify.java" "$target/classes" "$base/src/build/jetify-map.txt"

rm -rf "$gen"; mkdir -p "$gen"
aapt package -f -m --auto-add-overlay \
  -M "$manifest" \
  -I "$framework" \
  -S "$base/src/main/res" "${res_args[@]}" \
  -J "$gen" \
  --output-text-symbols "$target/aapt-symbols" \
  -F "$apk"

# assets go into the APK after aapt: aapt v1 refuses non-ASCII asset names (the app's policy texts)
python3 - "$apk" "$base/src/main/assets" <<'PY'
import os, sys, zipfile
apk, root = sys.argv[1:3]
with zipfile.ZipFile(apk, 'a', zipfile.ZIP_DEFLATED) as z:
    for d, _, files in os.walk(root):
        for f in files:
            p = os.path.join(d, f)
            z.write(p, 'assets/' + os.path.relpath(p, root))
PY

lib_args=()
for pkg in "${!rtxt[@]}"; do lib_args+=("$pkg=${rtxt[$pkg]}"); done
python3 "$base/src/build/library-r.py" "$target/aapt-symbols/R.txt" "$gen" "$app_package:$source_r" "${lib_args[@]}"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$manifest
android_merged_resources=$base/src/main/res
android_merged_assets=$base/src/main/assets
android_resource_apk=$apk
android_custom_package=$app_package
PROPS
