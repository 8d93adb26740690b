#!/usr/bin/env bash
# Android steps Maven has no plugin for here (run by antrun in `initialize`):
# 1. copies src/main/java less build/excluded-sources.txt to target/build-src/java (the compiled source root);
# 2. unpacks each AAR's classes.jar and libs/*.jar onto the class paths, and its res/ (patched for aapt v1);
# 3. compiles the resources with Debian's aapt (R.java, resources.ap_);
# 4. writes Robolectric's test_config.properties.
set -euo pipefail
T=target
FW=/usr/share/android-framework-res/framework-res.apk

# 1. sources
mkdir -p $T/build-src/java
sed -e 's/#.*//' -e 's/[[:space:]]*$//' build/excluded-sources.txt | grep -v '^$' > $T/excluded.lst || true
rm -rf $T/build-src/java && cp -a src/main/java $T/build-src/java
while read -r f; do rm -f "$T/build-src/java/$f"; done < $T/excluded.lst

# 2. AARs
unpack() { # dir-of-aars classes-dir
  local src=$1 cls=$2
  mkdir -p $T/aar "$cls"
  for f in "$src"/*.aar; do
    [ -e "$f" ] || continue
    local n; n=$(basename "$f" .aar); local d=$T/aar/$n
    if [ ! -f "$d/.done" ] || [ "$f" -nt "$d/.done" ]; then
      rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d"
      if [ -d "$d/res" ]; then
        # aapt v1: <id name="x"/> in values, forward @id/ references in layouts
        find "$d/res" -path '*values*' -name '*.xml' -exec sed -i -E -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' -e '/<attr name="android:lStar"\/>/d' {} +
        find "$d/res" -path '*layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
      fi
      touch "$d/.done"
    fi
    if [ ! -f "$cls/.aar-$n" ] || [ "$d/.done" -nt "$cls/.aar-$n" ]; then
      for j in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$j" ] && { unzip -qo "$j" -x "META-INF/MANIFEST.MF" -d "$cls" 2>/dev/null || [ $? -eq 11 ]; }
      done
      touch "$cls/.aar-$n"
    fi
  done
}
unpack $T/aar-files $T/classes
unpack $T/aar-files-test $T/test-classes

# 3. resources
RES_ARGS=(); PKGS=()
for f in $T/aar-files/*.aar $T/aar-files-test/*.aar; do
  [ -e "$f" ] || continue
  d=$T/aar/$(basename "$f" .aar)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    RES_ARGS+=(-S "$d/res")
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | grep -v '^com.dalnelor.attachment$' | sort -u | paste -sd: -)
mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay --non-constant-id --no-version-vectors \
  -M src/main/AndroidManifest.xml -I $FW -S src/main/res "${RES_ARGS[@]}" \
  -J $T/generated-sources/r --extra-packages "$EXTRA" -F $T/resources.ap_

# 4. Robolectric's configuration
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.dalnelor.attachment
P
