#!/usr/bin/env bash
# Build step run by Maven before compiling (see pom.xml): unpacks the AARs that Maven fetched,
# puts their classes on the classpaths, packages their res/ with the app's res/ through aapt into
# the resource APK that Robolectric loads, writes an R class for every library package, builds
# the msaoaidsec stand-in library, and writes Robolectric's test_config.properties.
# The app's own R stays the committed src/main/java/com/weldavia/tknew/R.java; its numbers are
# pinned through a public.xml made from it here.
set -euo pipefail
base=$1
target=$base/target
framework=/usr/share/android-framework-res/framework-res.apk
app_r=$base/src/main/java/com/weldavia/tknew/R.java
work=$target/aars/unpacked
rm -rf "$work" "$target/res" "$target/generated-sources/r"
mkdir -p "$work" "$target/res" "$target/generated-sources/r" "$target/classes" "$target/test-classes" "$target/native"

# Unpacks an AAR's classes.jar and libs/*.jar into the given classes folder.
unpack_classes() {
    local dir=$1 into=$2
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$into"
    done
    return 0
}

packages=()
overlays=()
for scope in main test; do
    for aar in "$target/aars/$scope"/*.aar; do
        [ -f "$aar" ] || continue
        name=$(basename "$aar" .aar)
        dir=$work/$name
        unzip -q -o "$aar" -d "$dir"
        if [ "$scope" = main ]; then
            unpack_classes "$dir" "$target/classes"
        else
            unpack_classes "$dir" "$target/test-classes"
        fi
        [ "$scope" = main ] || continue
        package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
        if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
            # aapt 1 reads neither <id name=…/> nor a format on an android: attribute inside a
            # declare-styleable; rewrite these copies, never the AARs.
            find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
                -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
                -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
            # Ids that the layouts declare with @+id are defined in values, so that aapt finds
            # those that another file names first.
            mkdir -p "$dir/res/values"
            { grep -rhoE '@\+id/\w+' "$dir/res" || true; } | sort -u | sed 's#@+id/##' | while read -r id; do
                grep -rqE "type=\"id\" name=\"$id\"|name=\"$id\" type=\"id\"" "$dir/res/values" \
                    || echo "    <item type=\"id\" name=\"$id\"/>"
            done | { echo '<resources>'; cat; echo '</resources>'; } > "$dir/res/values/layout_ids.xml"
            overlays+=(-S "$dir/res")
            packages+=("$package")
        fi
    done
done

# The app's res/, with the ids that its layouts declare and a public.xml that pins every
# resource of R.java that res/ defines to R.java's number.
cp -r "$base/src/main/res/." "$target/res/"
# aapt 1 knows no navigation folder: each graph goes to xml/, and navigation/<name> becomes an
# alias of it, so the layouts' @navigation/ references and R.java's number both hold.
if [ -d "$target/res/navigation" ]; then
    mkdir -p "$target/res/xml" "$target/res/values"
    for graph in "$target/res/navigation"/*.xml; do
        name=$(basename "$graph" .xml)
        mv "$graph" "$target/res/xml/$name.xml"
        echo "    <item type=\"navigation\" name=\"$name\">@xml/$name</item>"
    done | { echo '<resources>'; cat; echo '</resources>'; } > "$target/res/values/navigation.xml"
    rmdir "$target/res/navigation"
fi
python3 - "$app_r" "$target/res" <<'EOF'
import os, re, sys
r_java, res = sys.argv[1], sys.argv[2]
defined = {}  # (type, name as R.java writes it) -> name in res/
ids = set()
for folder in os.listdir(res):
    kind = folder.split('-')[0]
    for f in os.listdir(os.path.join(res, folder)):
        text = open(os.path.join(res, folder, f), encoding='utf-8', errors='replace').read() \
            if f.endswith('.xml') else ''
        ids.update(re.findall(r'@\+id/(\w+)', text))
        if kind != 'values':
            defined[(kind, f.split('.')[0])] = f.split('.')[0]
            continue
        for tag, attrs in re.findall(r'<(\w+)\s([^>]*?\bname="[^"]+"[^>]*)>', text):
            name = re.search(r'\bname="([^"]+)"', attrs).group(1)
            if tag == 'item':
                tag = (re.search(r'\btype="(\w+)"', attrs) or [None, None])[1]
            if tag and tag not in ('attr', 'declare-styleable', 'public'):
                defined[(tag, name.replace('.', '_'))] = name
ids -= {name for kind, name in defined if kind == 'id'}
defined.update({('id', i): i for i in ids})
publics = []
kind = None
for line in open(r_java, encoding='utf-8'):
    m = re.match(r'\s*public static final class (\w+)', line)
    kind = m.group(1) if m else kind
    m = re.match(r'\s*public static int (\w+) = (\d+);', line)
    if m and (kind, m.group(1)) in defined:
        publics.append('    <public type="%s" name="%s" id="0x%08x"/>'
                       % (kind, defined[(kind, m.group(1))], int(m.group(2))))
os.makedirs(os.path.join(res, 'values'), exist_ok=True)
with open(os.path.join(res, 'values', 'public.xml'), 'w') as out:
    out.write('<resources>\n%s\n</resources>\n' % '\n'.join(publics))
with open(os.path.join(res, 'values', 'generated_ids.xml'), 'w') as out:
    out.write('<resources>\n%s\n</resources>\n'
              % '\n'.join('    <item type="id" name="%s"/>' % i for i in sorted(ids)))
EOF

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --non-constant-id \
    -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
    -S "$target/res" "${overlays[@]}" \
    --extra-packages "$extra" \
    -J "$target/generated-sources/r" -F "$target/resources.ap_"
# The app's R is the committed one.
rm -f "$target/generated-sources/r/com/weldavia/tknew/R.java"

gcc -shared -fPIC -o "$target/native/libmsaoaidsec.so" "$base/stubs/msaoaidsec/msaoaidsec.c"

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_merged_assets=$target/assets
android_custom_package=com.weldavia.tknew
EOF
mkdir -p "$target/assets"
