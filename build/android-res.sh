#!/usr/bin/env bash
# Unpacks the AAR dependencies (classes into target/classes or target/test-classes, res kept apart),
# then compiles src/main/res with the libraries' res through aapt and makes R.
set -euo pipefail
fw=$1
t=target
mkdir -p $t/aars $t/classes $t/test-classes $t/generated-sources/r
runtime=$(tr ':' '\n' < $t/aars-runtime.txt; echo; ls $t/jetified/*.aar)
tests=$(tr ':' '\n' < $t/aars-test.txt | grep -vxF -f <(echo "$runtime") || true)
unpack() { # $1 aar, $2 classes folder
    local d=$t/aars/$(basename "$1" .aar)
    [ -d "$d" ] && return
    unzip -qo "$1" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$2"; done
    # aapt v1 does not take these aapt2-era forms
    [ -d "$d/res" ] || return 0
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
    find "$d/res" -path '*/values*/*.xml' -exec perl -0pi -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#$1#g; s#<attr format="[^"]*"\s+(name="android:)#<attr $1#g' {} +
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
}
for a in $runtime; do unpack "$a" $t/classes; done
for a in $tests; do unpack "$a" $t/test-classes; done
for j in $t/jetified/*.jar; do unzip -qo "$j" -d $t/classes; done
res=()
pkgs=()
for a in $runtime; do
    d=$t/aars/$(basename "$a" .aar)
    [ -d "$d/res" ] && res+=(-S "$d/res")
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && [ -d "$d/res" -o -f "$d/R.txt" ] && pkgs+=("$p")
done
# R classes only for the packages whose bytecode asks for one
used=$(grep -rhaoE '[a-z0-9_/]+/R\$' $t/classes --include='*.class' | sed 's#/R\$##; s#/#.#g' | sort -u)
extra=$(printf '%s\n' "${pkgs[@]}" | grep -xF -f <(echo "$used") | sort -u | paste -sd: || true)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$fw" -S src/main/res "${res[@]}" \
    ${extra:+--extra-packages $extra} -J $t/generated-sources/r -F $t/resources.ap_
