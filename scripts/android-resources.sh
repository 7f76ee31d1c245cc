#!/usr/bin/env bash
# Brings the Android libraries (target/aar/*.aar, copied there by Maven) into the build:
# their classes go into target/classes (Maven puts no AAR on a class path), dated now so that javac
# prefers them to a same-named source file of the tree, and Debian's aapt
# turns the app's resources with theirs into R classes (the app's and one per library package,
# ids final) and into the binary resource apk that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
target="${TARGET:-target}"
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/classes/com/android/tools" "$target/generated-sources/r"

res_args=(-S src/main/res)
packages=()
for file in "$target"/aar/*.aar; do
    aar="${file%.aar}"
    rm -rf "$aar" && mkdir -p "$aar" && unzip -qo "$file" -d "$aar"
    [ -f "$aar/classes.jar" ] && unzip -qoDD "$aar/classes.jar" -d "$target/classes"
    for lib in "$aar"/libs/*.jar; do
        [ -f "$lib" ] && unzip -qoDD "$lib" -d "$target/classes"
    done
    if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
        # aapt v1 refuses constraintlayout's redefinition of android: attributes with a format,
        # and reads <item type="id"> where newer libraries write <id>.
        for values in "$aar"/res/values/values.xml; do
            [ -f "$values" ] && sed -i -E -e 's/<attr format="[^"]*" name="(android:[A-Za-z_]+)"/<attr name="\1"/g' \
                -e 's/<attr name="(android:[A-Za-z_]+)" format="[^"]*"/<attr name="\1"/g' \
                -e 's/<id name="([^"]+)"\/>/<item type="id" name="\1"\/>/g' "$values"
        done
        res_args+=(-S "$aar/res")
        packages+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")

assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)

aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml "${res_args[@]}" "${assets[@]}" \
    -I "$framework" --extra-packages "$extra" \
    -J "$target/generated-sources/r" -F "$target/resources.ap_"

# The generated BuildConfig (a release build).
mkdir -p "$target/generated-sources/r/me/lam/calculatorvault"
cat > "$target/generated-sources/r/me/lam/calculatorvault/BuildConfig.java" <<JAVA
/** Automatically generated file. DO NOT MODIFY */
package me.lam.calculatorvault;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "me.lam.calculatorvault";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 138;
    public static final String VERSION_NAME = "1.3.8";
}
JAVA

# Robolectric's binary resource mode reads this file from the class path.
cat > "$target/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_resource_apk=$(cd "$target" && pwd)/resources.ap_
android_custom_package=me.lam.calculatorvault
PROPS
