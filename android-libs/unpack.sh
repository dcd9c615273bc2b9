#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied to target/aars: classes.jar and libs/*.jar into
# target/classes, res/ into target/aar-res; then one aapt call writes R.java for the app's and the libraries'
# packages and the resource table (.ap_) that Robolectric loads. A library's R holds just the symbols of its R.txt.
set -eu
cd "$(dirname "$0")"
out=target
app=..
rm -rf "$out/aar-res" "$out/generated-sources/r"
mkdir -p "$out/classes" "$out/aar-res" "$out/generated-sources/r" "$out/tmp"
libs=()
packages="com.garvedex.abook:com.garvedex.abook.player:com.garvedex.abook.domain.use_case:com.garvedex.abook.views.player_view:com.garvedex.abook.views.swipe_picker:com.garvedex.abook.views.book:com.garvedex.abook.views.collection_view"
res_args=()
for aar in "$out"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$out/tmp/$name"
  rm -rf "$dir"; mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$out/classes"
  for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d "$out/classes"; done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    cp -r "$dir/res" "$out/aar-res/$name"
    res_args+=(-S "$out/aar-res/$name")
  fi
  if [ -s "$dir/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ -n "$pkg" ] && libs+=("$pkg:$dir/R.txt")
  fi
done
# aapt 1 does not know <id name=".."/> inside values files: write it the older way.
grep -rl '<id name=' "$out/aar-res" | xargs -r sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g'
aapt package -f -m --auto-add-overlay \
  -I /usr/share/android-framework-res/framework-res.apk \
  -M "$app/src/main/AndroidManifest.xml" \
  -S "$app/src/main/res" "${res_args[@]}" \
  --extra-packages "$packages" \
  -J "$out/generated-sources/r" \
  --output-text-symbols "$out/tmp" \
  -F "$out/resources.ap_"
for lib in "${libs[@]}"; do
  pkg=${lib%%:*}
  mkdir -p "$out/generated-sources/r/${pkg//.//}"
  awk 'NR == FNR { need[$2 " " $3] = 1; next } ($2 " " $3) in need' "${lib#*:}" "$out/tmp/R.txt" | sort -s -k2,2 |
    awk -v pkg="$pkg" 'BEGIN { print "package " pkg ";\npublic final class R {" }
      { if ($2 != type) { if (type != "") print "  }"; type = $2; print "  public static final class " type " {" }
        value = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", value)
        print "    public static final " $1 " " $3 " = " value ";" }
      END { if (type != "") print "  }"; print "}" }' > "$out/generated-sources/r/${pkg//.//}/R.java"
done
