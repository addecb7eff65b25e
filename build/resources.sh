#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (see pom.xml):
#  1. unzips each AAR that maven-dependency-plugin copied to target/aars, and its classes.jar into
#     target/classes (the test-only AARs stay apart for Surefire's additional class path);
#  2. runs Debian's aapt over the app's resources and every AAR's, writing R for the manifest
#     package, every package whose code names R, and each AAR's package, and the resource apk;
#  3. makes com.bravora.modulemain.R2, a copy of that R under ButterKnife's library-module name;
#  4. writes com/android/tools/test_config.properties for Robolectric.
set -euo pipefail
cd "$(dirname "$0")/.."
base=$(pwd)
target=$base/target
gen=$target/generated-sources/r
framework=/usr/share/android-framework-res/framework-res.apk

command -v aapt >/dev/null || { echo "aapt is missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$framework" ] || { echo "$framework is missing: apt-get install -y android-framework-res" >&2; exit 1; }

mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$gen"
res_args=()
packages=(com.bravora.modulemain com.bravora.modulesrc com.dalvafen.eseecloud30 com.dalvafen.device)
for aar in "$target"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$target/aar/$name
    if [ ! -f "$dir/.done" ]; then
        rm -rf "$dir"
        mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
        case "$name" in
            androidx.test.*) ;;
            *) [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$target/classes" -x 'META-INF/*' ;;
        esac
        touch "$dir/.done"
    fi
    case "$name" in androidx.test.*) continue ;; esac
    [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ -n "$pkg" ] && packages+=("$pkg")
done
extra=$(IFS=:; echo "${packages[*]}")

assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" "${assets[@]}" \
    -I "$framework" -J "$gen" -F "$target/resources.ap_" --extra-packages "$extra"

find "$gen" -name Manifest.java -delete
sed -e 's/public final class R {/public final class R2 {/' \
    "$gen/com/bravora/modulemain/R.java" > "$gen/com/bravora/modulemain/R2.java"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_merged_assets=$base/src/main/assets
android_custom_package=com.wotianyan.wty
EOF
