# Links src/main/res with every AAR's res against Debian's framework-res (called by the pom):
# writes resources.R and the AARs' R classes, and the resource APK that Robolectric reads.
# usage: aapt-link.sh <basedir> <build-dir> <framework-res.apk>
set -eu
B=$1; T=$2; I=$3
rm -rf "$T/aar-res"; mkdir -p "$T/aar-res" "$T/generated-sources/r"
S=""; P=""
for d in "$T"/aar/main/*/; do
  n=$(basename "$d")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && P="$P${P:+:}$pkg"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    cp -r "$d/res" "$T/aar-res/$n"; S="$S -S $T/aar-res/$n"
  fi
done
# Debian's aapt (v1) does not read the <id name="x"/> shorthand
grep -rl '<id ' "$T/aar-res" | xargs -r sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g'
exec aapt package -f -m --auto-add-overlay -J "$T/generated-sources/r" -M "$B/src/main/AndroidManifest.xml" \
  -S "$B/src/main/res" $S -I "$I" --custom-package resources --extra-packages "$P" -F "$T/app-resources.apk"
