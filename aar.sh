#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs' classes into target/classes, links the app's and the
# AARs' resources with Debian's aapt into target/resources.ap_ and R, and writes Robolectric's test config.
set -euo pipefail
base=$1
pkg=com.fenmeria.merchant
t=$base/target; cd "$base"
mkdir -p "$t/classes" "$t/test-classes/com/android/tools" "$t/aar"

stamp=$(cat pom.xml aar.sh src/main/AndroidManifest.xml <(find src/main/res src/main/assets "$t/aar-files" -type f 2>/dev/null | sort | xargs cat) | md5sum | cut -d' ' -f1)
[ -f "$t/aar.stamp" ] && [ "$(cat "$t/aar.stamp")" = "$stamp" ] && exit 0

fix_res() { # aapt v1 and API 29 do not read some aapt2-era resources as they come
  local r=$1
  find "$r" -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])(-.*)?$' -exec rm -rf {} +
  local macros; macros=$(cat "$r"/values/*.xml 2>/dev/null | perl -0ne 'while(/<macro name="([^"]+)">([^<]*)<\/macro>/g){print "$1\t$2\n"}' || true)
  find "$r" -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
    s/<id name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g;
    s/="\@id\//="\@+id\//g;
    s/(<attr name="android:[^"]+")\s+format="[^"]*"/$1/g; s/<attr format="[^"]*" (name="android:[^"]+")/<attr $1/g;
    s/<dimen name="([^"]+)">([0-9.]+%)<\/dimen>/<item type="dimen" format="fraction" name="$1">$2<\/item>/g;
    s/\s*<attr name="android:lStar"\s*\/>//g; s/\s+android:lStar="[^"]*"//g; s/\s*<item name="android:lStar">[^<]*<\/item>//g;
    s/\s*<macro name="[^"]+">[^<]*<\/macro>//g;'
  if [ -n "$macros" ]; then
    find "$r" -name '*.xml' -print0 | MACROS=$macros xargs -0 -r perl -pi -e '
      BEGIN { %m = map { split /\t/ } split /\n/, $ENV{MACROS} } s/\@macro\/(\w+)/$m{$1}/g'
  fi
}

resdirs=(-S src/main/res); assets=(); [ -d src/main/assets ] && assets+=(-A src/main/assets)
libpkgs=()
for a in "$t"/aar-files/*.aar; do
  n=$(basename "$a" .aar); d=$t/aar/$n
  if [ ! -d "$d" ]; then
    mkdir -p "$d"; unzip -qo "$a" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] || continue
      unzip -qo "$j" -d "$t/classes" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class' 'META-INF/versions/*' 2>/dev/null || [ $? -eq 11 ]
    done
    [ -d "$d/res" ] && fix_res "$d/res"
  fi
  [ -d "$d/res" ] && resdirs+=(-S "$d/res")
  [ -d "$d/assets" ] && assets+=(-A "$d/assets")
  if [ -d "$d/res" ] || [ -s "$d/R.txt" ]; then
    libpkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done

rm -rf "$t/r-src"; mkdir -p "$t/r-src"
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk "${resdirs[@]}" "${assets[@]}" \
  -J "$t/r-src" -F "$t/resources.ap_" --output-text-symbols "$t"
rj=$t/r-src/${pkg//.//}/R.java
sed -i 's/public static final class/public static class/' "$rj"
# Styleables whose android:lStar attribute was removed: alias them to the app attribute of the same name.
alias=$(cat "$t"/aar/*/R.txt 2>/dev/null | awk '$2=="styleable" && $3 ~ /_android_/ {print $3}' | sort -u |
  grep -vxF -f <(awk '$2=="styleable"{print $3}' "$t/R.txt") | while read -r s; do
    o=${s/_android_/_}; grep -q " styleable $o " "$t/R.txt" && echo "        public static final int $s = $pkg.R.styleable.$o;"; done || true)
if [ -n "$alias" ]; then
  perl -0pi -e 'BEGIN{$a=shift} s/(public static class styleable \{)/$1\n$a/' "$alias" "$rj"
fi
types=$(grep -o 'public static class [a-z]*' "$rj" | awk '{print $4}')
for p in $(printf '%s\n' "${libpkgs[@]}" | sort -u); do
  [ "$p" = "$pkg" ] && continue
  f=$t/r-src/${p//.//}/R.java; mkdir -p "$(dirname "$f")"
  { echo "package $p;"; echo "public final class R {"
    for ty in $types; do echo "  public static class $ty extends $pkg.R.$ty {}"; done; echo "}"; } > "$f"
done
javac -nowarn -d "$t/classes" $(find "$t/r-src" -name '*.java')

cat > "$t/test-classes/com/android/tools/test_config.properties" <<CFG
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=$pkg
CFG
echo "$stamp" > "$t/aar.stamp"
