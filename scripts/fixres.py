#!/usr/bin/env python3
"""Rewrites a library's res folder, in place, into the form that Debian's aapt (API 29) reads:
- puts the value of each <macro> where it is referenced (@macro/name), as aapt2 does, and takes the
  macros and the android:lStar lines out;
- writes <id name=".."/> as <item type="id" name=".."/>, and each @id/ reference as @+id/, since
  aapt reads a layout in one pass;
- writes a fraction dimen as an item of format fraction, drops the format of an android: attribute, and keeps one of each attribute that a
  declare-styleable names twice."""
import os, re, sys

res = sys.argv[1]
files = [os.path.join(d, f) for d, _, fs in os.walk(res) for f in fs if f.endswith('.xml')]
macros = {}
for path in files:
    if '/values' in path:
        for name, value in re.findall(r'<macro name="([^"]*)">([^<]*)</macro>', open(path, encoding='utf-8').read()):
            macros[name] = value.strip()

for path in files:
    out, seen = [], None
    for line in open(path, encoding='utf-8'):
        if 'android:lStar' in line or '<macro ' in line:
            continue
        line = re.sub(r'@macro/(\w+)', lambda m: macros[m.group(1)], line)
        line = re.sub(r'<id name="([^"]*)"\s*/>', r'<item type="id" name="\1"/>', line)
        line = re.sub(r'<dimen name="([^"]*)">([^<]*%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', line)
        line = re.sub(r'<attr format="[^"]*" name="(android:[^"]*)"', r'<attr name="\1"', line)
        if '/values' not in path:
            line = line.replace('"@id/', '"@+id/')
        if '<declare-styleable' in line:
            seen = set()
        elif '</declare-styleable>' in line:
            seen = None
        elif seen is not None:
            m = re.match(r'\s*<attr name="([^"]*)"\s*/>\s*$', line)
            if m:
                if m.group(1) in seen:
                    continue
                seen.add(m.group(1))
        out.append(line)
    open(path, 'w', encoding='utf-8').write(''.join(out))
