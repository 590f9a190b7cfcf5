#!/bin/bash
# Build step run by Maven at generate-sources: unpacks every AAR's classes onto the class path, compiles
# and links the resources with Debian's aapt2 (ids kept from the committed R files), lays out the
# sources that are built (the packages named in the pom, the stand-ins in stubs/lib, the generated
# R classes) and writes Robolectric's test_config.properties.
set -euo pipefail
T=$1; PKGS=$2
B=$(cd "$(dirname "$0")/.." && pwd)
J=$B/src/main/java
mkdir -p "$T/aars" "$T/aapt" "$T/aar-classes" "$T/classes" "$T/test-classes/com/android/tools"
for a in "$T"/aar-files/*.aar; do
	d=$T/aars/$(basename "$a" .aar)
	if [ "$a" -nt "$d" ]; then rm -rf "$d" "$T/aapt/$(basename "$d").done"; unzip -qo "$a" -d "$d"; fi
done
unzip -qo "$T"/test-aars/monitor-*.aar classes.jar -d "$T/test-aars/monitor"
unzip -qo "$T"/test-aars/espresso-idling-resource-*.aar classes.jar -d "$T/test-aars/idling"
links=(); extra=()
for d in "$T"/aars/*/; do
	n=$(basename "$d")
	if [ ! -f "$T/aapt/$n.done" ]; then
		for j in "$d"/classes.jar "$d"/libs/*.jar; do
			[ -f "$j" ] && unzip -qo "$j" -x 'META-INF/*' -d "$T/classes" && unzip -qo "$j" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/MANIFEST.MF' -d "$T/aar-classes"
		done
		if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
			aapt2 compile --dir "$d/res" -o "$T/aapt/$n.zip"
		fi
		touch "$T/aapt/$n.done"
	fi
	if [ -f "$T/aapt/$n.zip" ]; then
		links+=(-R "$T/aapt/$n.zip")
		extra+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
	fi
done
rm -f "$T/aapt/app.zip"
aapt2 compile --dir "$B/src/main/res" -o "$T/aapt/app.zip"
python3 "$B/build/stable_ids.py" "$B" > "$T/stable-ids.txt"
rm -rf "$T/sources"; mkdir -p "$T/sources"
aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest "$B/src/main/AndroidManifest.xml" \
	"${links[@]}" -R "$T/aapt/app.zip" --auto-add-overlay -o "$T/app.apk" --java "$T/sources" \
	--extra-packages "$(IFS=:; echo "${extra[*]}"):com.arellomobile.timecalendar" --stable-ids "$T/stable-ids.txt"
# The committed R files are the record of ids; the generated ones are compiled.
for p in $PKGS; do
	find "$J/$p" -type f \( -name '*.java' -o -name '*.kt' \) \
		! -path "$J/com/milelia/magicair/R.java" ! -path "$J/com/milelia/magicair/R.*.java" \
		! -path "$J/com/arellomobile/timecalendar/R.java" -printf '%P\n' | sed "s|^|$p/|"
done | sort -u | while read -r f; do
	f=${f#./}; mkdir -p "$T/sources/$(dirname "$f")"; ln -sf "$J/$f" "$T/sources/$f"
done
if [ -d "$B/stubs/lib/java" ]; then
	(cd "$B/stubs/lib/java" && find . -type f \( -name '*.java' -o -name '*.kt' \) -printf '%P\n') | while read -r f; do
		mkdir -p "$T/sources/$(dirname "$f")"; ln -sf "$B/stubs/lib/java/$f" "$T/sources/$f"
	done
fi
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_resource_apk=$T/app.apk
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_custom_package=com.milelia.magicair
P
