#!/bin/bash
# Called by Maven (generate-sources): android-res.sh <basedir> <target-dir> [extra R package]...
#  1. unzips every AAR copied by maven-dependency-plugin into target/aar/<name>/
#  2. extracts their classes.jar (+ libs/*.jar) into target/classes (main) / target/test-classes (test-only AARs)
#  3. runs aapt over src/main/res + every AAR's res/ -> R.java (app + library + extra packages) and target/resources.ap_
set -euo pipefail
base=$1; t=$2; shift 2
fw=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$fw" ] || { echo "$fw missing: apt-get install android-framework-res" >&2; exit 1; }

# unzip is ~15x faster than jar xf; fall back to the JDK's jar tool
x() { if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi; }
unpack() { # <aar-files dir> <unpack root> <classes dest>
  local src=$1 root=$2 dest=$3 f d
  mkdir -p "$root" "$dest"
  for f in "$src"/*.aar; do
    [ -e "$f" ] || continue
    d=$root/$(basename "$f" .aar)
    if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
      rm -rf "$d"; mkdir -p "$d"; x "$f" "$d"
    fi
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then x "$j" "$dest"; fi
    done
    rm -rf "$dest/META-INF"
  done
  return 0
}
unpack "$t/aar-files/main" "$t/aar" "$t/classes"
unpack "$t/aar-files/test" "$t/aar-test" "$t/test-classes"

gen=$t/generated-sources/r
rm -rf "$gen"; mkdir -p "$gen"
res=(-S "$base/src/main/res" -A "$base/src/main/assets")
pkgs=("$@")
for d in "$t"/aar/*/; do
  d=${d%/}
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(printf "%s\n" "${pkgs[@]}" | awk '!seen[$0]++' | paste -sd:)
set -x
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" "${res[@]}" \
  -I "$fw" -J "$gen" -F "$t/resources.ap_" \
  --extra-packages "$extra"
