#!/usr/bin/env bash
# Run by the build (maven-antrun-plugin) from the project's root, after the AARs are copied to target/aars:
# unpacks each AAR (its classes into target/classes, androidx.test's into target/test-classes), packages the
# manifest, res and assets with Debian's aapt, which writes R, and tells Robolectric where they are.
set -euo pipefail
t=target
mkdir -p $t/classes $t/test-classes/com/android/tools $t/generated-sources/r $t/aar
res=() pkgs=""
for a in $t/aars/*.aar; do
  name=$(basename "$a" .aar); d=$t/aar/$name
  rm -rf "$d"; unzip -qo "$a" -d "$d"
  case $name in androidx.test.*) out=$t/test-classes ;; *) out=$t/classes ;; esac
  if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d "$out" -x 'META-INF/*'; fi
  case $name in androidx.test.*) continue ;; esac
  if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
  pkgs="$pkgs${pkgs:+:}$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)"
done
aapt package -f -m --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A src/main/assets \
  --extra-packages "$pkgs" -J $t/generated-sources/r -F $t/app.apk
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=zennonia.doamahdavi\n' \
  "$PWD/src/main/AndroidManifest.xml" "$PWD/$t/app.apk" > $t/test-classes/com/android/tools/test_config.properties
