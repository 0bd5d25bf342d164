#!/usr/bin/env bash
# Resource step of the Maven build (generate-sources), run by exec-maven-plugin:
# unpacks the AARs that maven-dependency-plugin copied into target/aar, mends the three things in
# their res that Debian's aapt (v1) rejects, compiles src/main/res with them into the R classes
# (target/generated-sources/r) and the resource table (target/resources.ap_) that Robolectric loads,
# and puts each AAR's classes on the class path (target/classes; androidx.test's on the test one).
set -euo pipefail
base=$1 target=$2 framework=$3
aar=$target/aar work=$target/aar-res gen=$target/generated-sources/r
rm -rf "$work" "$gen"
mkdir -p "$work" "$gen" "$target/classes" "$target/test-classes"

# Packages whose R the code imports besides the app's own.
packages=(com.obnelio.component com.obnelio.lib com.obnelio.nexmilethree.scannerqrlibrary)
resdirs=()
for file in "$aar"/*.aar; do
  name=$(basename "$file" .aar)
  dir=$aar/$name/
  rm -rf "$dir" && unzip -qo "$file" -d "$dir"
  classes=$target/classes
  case $name in monitor|espresso-idling-resource) classes=$target/test-classes ;; esac
  for jar in "$dir"classes.jar "$dir"libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$classes"
  done
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir"AndroidManifest.xml | head -n 1)
  [ -n "$package" ] && packages+=("$package")
  if [ -d "$dir"res ] && [ -n "$(ls -A "$dir"res)" ]; then
    cp -r "$dir"res "$work/$name"
    # 1. <id name="x"/> in values files
    find "$work/$name" -path '*/values*' -name '*.xml' -exec \
      sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    # 2. format="..." on android: attributes inside a declare-styleable
    find "$work/$name" -path '*/values*' -name '*.xml' -exec \
      sed -i -E 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g; s#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
    # 3. forward @id/x references in library layouts
    find "$work/$name" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    resdirs+=(-S "$work/$name")
  fi
done

extra=$(IFS=:; echo "${packages[*]}")
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -J "$gen" -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${resdirs[@]}" "${assets[@]}" \
  -I "$framework" -F "$target/resources.ap_" --extra-packages "$extra"
