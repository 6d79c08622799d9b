#!/usr/bin/env bash
# Unpacks the AARs' classes next to the app's and links all resources with aapt.
set -euo pipefail
t=${1:-target}
mkdir -p $t/classes $t/generated-sources/r $t/test-classes/com/android/tools
res=(-S src/main/res)
pkgs=()
for f in $t/aar/*.aar; do d=${f%.aar}; rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d" classes.jar "libs/*" "res/*" AndroidManifest.xml R.txt 2>/dev/null || true; done
# aapt reads the older resource syntax: <id> tags become items, and a styleable names each attribute once.
python3 - $t/aar <<'PY'
import glob, re, sys
for path in glob.glob(sys.argv[1] + "/*/res/values*/*.xml"):
    text = open(path, encoding="utf-8").read()
    new = re.sub(r"<id name=", '<item type="id" name=', text)
    def dedupe(m):
        seen = set()
        def one(a):
            if a.group(1) in seen: return ""
            seen.add(a.group(1)); return a.group(0)
        return re.sub(r'<attr name="([^"]+)"\s*/>', one, m.group(0))
    new = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', new)
    new = re.sub(r"<declare-styleable.*?</declare-styleable>", dedupe, new, flags=re.S)
    if new != text: open(path, "w", encoding="utf-8").write(new)
for path in glob.glob(sys.argv[1] + "/*/res/layout*/*.xml"):
    text = open(path, encoding="utf-8").read()
    if '"@id/' in text: open(path, "w", encoding="utf-8").write(text.replace('"@id/', '"@+id/'))
PY
for f in $t/aar/*.aar; do d=${f%.aar}
  [ -f "$d/classes.jar" ] && unzip -qqo "$d/classes.jar" -x 'META-INF/*' -d $t/classes >/dev/null 2>&1
  # Kotlin finds a library's top-level functions through its module file: keep those, one name per AAR.
  for m in $( [ -f "$d/classes.jar" ] && unzip -Z1 "$d/classes.jar" 'META-INF/*.kotlin_module' 2>/dev/null); do
    mkdir -p $t/classes/META-INF; unzip -p "$d/classes.jar" "$m" > "$t/classes/META-INF/$(basename "$d")-$(basename "$m")"; done
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qqo "$j" -x 'META-INF/*' -d $t/classes >/dev/null 2>&1; done
  [ -d "$d/res" ] && res+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && [ -d "$d/res" -o -f "$d/R.txt" ] && pkgs+=("$p")
done
# SmartRefreshLayout's AARs were built against the support library (Gradle's Jetifier would rewrite them): point
# their class references at the androidx classes, in the class files' constant pools.
python3 - $t/classes/com/scwang <<'PY'
import glob, struct, sys
moves = {"android/support/annotation/": "androidx/annotation/",
    "android/support/design/widget/AppBarLayout": "com/google/android/material/appbar/AppBarLayout",
    "android/support/design/widget/CoordinatorLayout": "androidx/coordinatorlayout/widget/CoordinatorLayout",
    "android/support/v4/app/": "androidx/fragment/app/", "android/support/v4/content/": "androidx/core/content/",
    "android/support/v4/view/ViewPager": "androidx/viewpager/widget/ViewPager",
    "android/support/v4/view/": "androidx/core/view/", "android/support/v4/widget/": "androidx/core/widget/",
    "android/support/v7/widget/RecyclerView": "androidx/recyclerview/widget/RecyclerView"}
sizes = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}
for path in glob.glob(sys.argv[1] + "/**/*.class", recursive=True):
    data = open(path, "rb").read()
    out, i, n = bytearray(data[:10]), 10, struct.unpack(">H", data[8:10])[0]
    k = 1
    while k < n:
        tag = data[i]
        if tag == 1:
            size = struct.unpack(">H", data[i + 1:i + 3])[0]
            text = data[i + 3:i + 3 + size].decode("utf-8", "surrogatepass")
            for old, new in moves.items():
                text = text.replace(old, new)
            raw = text.encode("utf-8", "surrogatepass")
            out += bytes([1]) + struct.pack(">H", len(raw)) + raw
            i += 3 + size
        else:
            out += data[i:i + 1 + sizes[tag]]
            i += 1 + sizes[tag]
        k += 2 if tag in (5, 6) else 1
    out += data[i:]
    if out != data: open(path, "wb").write(out)
PY
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r \
  --extra-packages "$extra" -F $t/resources.ap_
cat > $t/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$(realpath $t)/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.talrolia.social.games
P
