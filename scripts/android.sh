#!/usr/bin/env bash
# The Android part of the build, run by Maven in generate-sources from the project root.
# - Unpacks each AAR in target/aar: its classes.jar (and libs/*.jar) into target/classes, so that
#   kotlinc, javac and the tests see them; its res/ into target/aar-res, without the folders for API
#   30 and up, in the form that Debian's aapt (API 29) reads (scripts/fixres.py).
#   The classes of dagger-android-support, published before AndroidX, get AndroidX names
#   (scripts/jetify.py).
# - Runs aapt2 (from Debian's aapt package) on src/main/res and the libraries' res: R.java for the
#   app and for each library package goes into target/src, the resource package (with src/main/assets,
#   which Robolectric's AssetManager reads) into target/app.ap_.
#   aapt2, not aapt: the code holds numeric resource ids, pinned in res/values/public.xml, and aapt
#   insists on attr being the first type (0x7f01), while the code's attrs are 0x7f04....
# - Writes the Robolectric test config that points at the manifest and the resource package.
set -euo pipefail
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/aar-res" "$T/test-classes/com/android/tools"

packages=()
flats=()
for aar in "$T"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$T/aar-res/$name"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    (cd "$dir" && unzip -qo "../../../$aar" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 2>/dev/null || true)
    case "$name" in dagger-android-support-*) python3 scripts/jetify.py "$dir/classes.jar" ;; esac
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && (cd "$T/classes" && unzip -qqo "../../$jar")
    done
    if [ -d "$dir/res" ]; then
      rm -rf "$dir"/res/*-v3[0-9]*
      python3 scripts/fixres.py "$dir/res"
    fi
  fi
  rm -f "$T/classes/module-info.class" "$T/classes/META-INF/MANIFEST.MF"
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    [ -f "$dir/res.zip" ] || aapt2 compile --dir "$dir/res" -o "$dir/res.zip"
    flats+=(-R "$dir/res.zip")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  elif unzip -p "$aar" R.txt 2>/dev/null | grep -q .; then
    # No res of its own, but its code reads ids that other libraries define (Conductor's R.id).
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done

extra=$(IFS=:; echo "${packages[*]}")
rm -rf "$T/res-flat" && mkdir -p "$T/res-flat"
aapt2 compile --dir src/main/res -o "$T/res-flat/app.zip"
aapt2 link --auto-add-overlay --manifest src/main/AndroidManifest.xml "${flats[@]}" "$T/res-flat/app.zip" \
  -A src/main/assets -I "$FRAMEWORK" --java "$T/src" -o "$T/app.ap_" --extra-packages "$extra"

# Without android:lStar (API 31) in the styleable, the R of each package lacks the index that
# androidx.core's colour-state-list inflater reads: it reads the app-namespace lStar entry instead.
for r in $(grep -rl 'ColorStateListItem_lStar=' "$T/src"); do
  grep -q 'ColorStateListItem_android_lStar' "$r" ||
    perl -pi -e 's/^(\s*)(public static final int ColorStateListItem_)lStar=(\d+);/$1$2lStar=$3;\n$1$2android_lStar=$3;/' "$r"
done

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/app.ap_
android_custom_package=com.jalrifen.formessenger.messages
EOF
