#!/usr/bin/env bash
# Unpacks every AAR that Maven copied to target/aar and puts its classes into the build's output (as an APK
# build would); links the app's resources (src/main/res) with each AAR's res/ through Debian's aapt2, which
# makes the R classes (the main one, every other R package that the code imports, and each library's own)
# and the resource package that Robolectric loads; builds the empty native libraries that the code loads;
# then writes Robolectric's com/android/tools/test_config.properties, which points it at all of them.
set -euo pipefail
target=$1
root=$(cd "$(dirname "$0")/.." && pwd)
# The main R class is com.mm.android.BCSViewLite (the manifest holds the application id); R packages
# that the code imports besides it:
# com.android.dahua.dhplaycomponent keeps the R.java that is in the tree.
app_packages=(
    com.mm.android.mobilecommon com.mm.android.devicemodule app.base.module module.device.res
    com.mm.android.messagemodule com.mm.android.usermodule com.client.app.play com.app.core.message
    app.modules.deviceadd app.modules.account app.mobile.base.device ui.design.res common.host.app
    com.play.module com.mobile.common com.mm.android.playphone com.mm.android.playmodule com.mm.android.play
    com.helper.app com.app.common app.ui.strings app.res.strings2 app.res app.play.phone app.play.module
    app.message.module app.host.api app.design.kit app.common app.base.module.play
    com.mm.android.dhqrscanner app.playback.control
)
mkdir -p "$target/classes"
for file in "$target"/aar/*.aar; do
    dir=${file%.aar}
    marker="$target/classes/.unpacked-$(basename "$dir")"
    if [ ! -d "$dir" ] || [ "$file" -nt "$dir" ]; then
        rm -rf "$dir" && mkdir -p "$dir"
        (cd "$dir" && jar xf "$file")
        # aapt (v1) knows <item type="id" name="x"/> but not the short <id name="x"/>
        find "$dir" -path '*/res/values*' -name '*.xml' -exec sed -i 's/<id name=\("[^"]*"\)\/>/<item type="id" name=\1\/>/g' {} +
        rm -f "$marker"
    fi
    if [ ! -f "$marker" ]; then
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            if [ -f "$jar" ]; then (cd "$target/classes" && jar xf "$jar" && rm -f META-INF/MANIFEST.MF META-INF/*.SF META-INF/*.RSA META-INF/*.DSA); fi
        done
        touch "$marker"
    fi
done
# Debian's aapt2 compiles each res/ folder, then links them: the libraries as overlays in reverse order and the
# app's own last, so that the app's resources win and an earlier library wins over a later one
mkdir -p "$target/aapt2"
overlays=()
packages=("${app_packages[@]}")
for aar in "$target"/aar/*/; do
    # the old support library is here for ARouter's classes alone; its res repeats androidx core's in older formats
    case "$aar" in */support-compat-*) continue ;; esac
    if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
        flat="$target/aapt2/$(basename "$aar").zip"
        if [ ! -f "$flat" ] || [ "$aar" -nt "$flat" ]; then aapt2 compile --dir "$aar/res" -o "$flat"; fi
        overlays=(-R "$flat" "${overlays[@]}")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)")
    fi
done
rm -f "$target/aapt2/app.zip"
aapt2 compile --dir "$root/src/main/res" -o "$target/aapt2/app.zip"
extra=$(IFS=:; echo "${packages[*]}")
assets=()
if [ -d "$root/src/main/assets" ]; then assets=(-A "$root/src/main/assets"); fi
mkdir -p "$target/generated-sources/r" "$target/test-classes/com/android/tools"
# ids of an earlier link stay as they were (a build that is not clean then needs to recompile only what changed);
# where public.xml now pins an id that an earlier link gave another resource, the link starts afresh
link() {
    aapt2 link "$@" --emit-ids "$target/aapt2/ids.txt" --auto-add-overlay --no-version-vectors \
        --manifest "$root/src/main/AndroidManifest.xml" --custom-package com.mm.android.BCSViewLite "${assets[@]}" \
        -I /usr/share/android-framework-res/framework-res.apk \
        --java "$target/generated-sources/r" --extra-packages "$extra" \
        "${overlays[@]}" -R "$target/aapt2/app.zip" -o "$target/resources.ap_"
}
if [ ! -f "$target/aapt2/ids.txt" ] || ! link --stable-ids "$target/aapt2/ids.txt" 2>/dev/null; then link; fi
# the native libraries that the code loads: plain empty ones (stubs/native/empty.c), put on java.library.path
mkdir -p "$target/native"
for name in $(grep -rhoE 'System\.loadLibrary\("[^"]+"\)' "$root/src/main/java" | sed -E 's/.*\("([^"]+)"\)/\1/' | sort -u); do
    if [ ! -f "$target/native/lib$name.so" ]; then gcc -shared -fPIC -o "$target/native/lib$name.so" "$root/stubs/native/empty.c"; fi
done
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_resource_apk=$target/resources.ap_
android_custom_package=com.mm.android.BCSViewLite
PROPS
