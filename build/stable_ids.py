# Writes aapt2's --stable-ids from the committed R files, so that every id they record keeps its value.
import glob, re, sys
base = sys.argv[1]
styles = {}
for f in glob.glob(base + '/src/main/res/values*/*.xml'):
	for n in re.findall(r'<style\s+name="([^"]+)"', open(f, encoding='utf-8').read()):
		styles[n.replace('.', '_')] = n
seen = set()
for f in (base + '/src/main/java/com/milelia/magicair/R.java', base + '/src/main/java/com/arellomobile/timecalendar/R.java'):
	kind = None
	for line in open(f, encoding='utf-8'):
		m = re.search(r'static final class (\w+)', line)
		if m:
			kind = m.group(1)
			continue
		m = re.search(r'static final int (\w+) = (0x[0-9a-fA-F]+|\d+);', line)
		if m and kind != 'styleable':
			name = styles.get(m.group(1), m.group(1)) if kind == 'style' else m.group(1)
			if (kind, name) not in seen:
				seen.add((kind, name))
				print('com.milelia.magicair:%s/%s = 0x%08x' % (kind, name, int(m.group(2), 0)))
