#!/usr/bin/env python3
"""Run after adding or removing a resource: writes src/main/res/values/public.xml, which pins every resource
res/ defines to the number the id holders give it, and values/ids.xml, which declares each pinned id that no other
values file declares."""
import os, re, glob, sys
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
J = ROOT + '/src/main/java/com/velmeto/android/'
RES = ROOT + '/src/main/res'
PREFIX = {0x04: 'layout', 0x07: 'raw', 0x08: 'string', 0x09: 'dimen', 0x0d: 'array', 0x0e: 'color', 0x0f: 'id', 0x10: 'menu'}
nums = {}   # (type, name) -> value
conf = []
for f in glob.glob(J + '**/*.java', recursive=True):
    src = open(f, encoding='utf-8').read()
    for m in re.finditer(r'(?:int\s+|\{\s*|^\s*)(\w+)\s*=\s*(0x7f[0-9a-fA-F]{6}|21\d{8})\s*;', src, re.M):
        name, v = m.group(1), int(m.group(2), 0)
        t = PREFIX.get((v >> 16) & 0xff)
        if t is None: continue
        old = nums.get((t, name))
        if old is not None and old != v: conf.append((t, name, old, v, f))
        nums[(t, name)] = v
for c in conf: print('CONFLICT', c, file=sys.stderr)
defined = set(); ids = set(); value_ids = set()
VT = {'string': 'string', 'color': 'color', 'dimen': 'dimen', 'string-array': 'array', 'array': 'array',
      'integer-array': 'array', 'style': 'style', 'integer': 'integer', 'bool': 'bool', 'plurals': 'plurals'}
for f in glob.glob(RES + '/values*/*.xml'):
    if f.endswith('/public.xml') or f.endswith('/ids.xml'): continue
    s = open(f, encoding='utf-8').read()
    for m in re.finditer(r'<(string-array|integer-array|string|color|dimen|array|style|integer|bool|plurals)\s+name="([^"]+)"', s):
        defined.add((VT[m.group(1)], m.group(2)))
    for m in re.finditer(r'<item\s+[^>]*type="(\w+)"[^>]*name="([^"]+)"|<item\s+[^>]*name="([^"]+)"[^>]*type="(\w+)"', s):
        if m.group(1): defined.add((m.group(1), m.group(2)))
        else: defined.add((m.group(4), m.group(3)))
    value_ids.update(n for (t, n) in defined if t == 'id')
for d in os.listdir(RES):
    t = d.split('-')[0]
    if t == 'values': continue
    for fn in os.listdir(os.path.join(RES, d)):
        defined.add((t, fn.split('.')[0]))
        if fn.endswith('.xml'):
            s = open(os.path.join(RES, d, fn), encoding='utf-8').read()
            ids.update(re.findall(r'@\+id/(\w+)', s))
for i in ids: defined.add(('id', i))
pinned = sorted((t, n, nums[(t, n)]) for (t, n) in defined if (t, n) in nums)
with open(RES + '/values/public.xml', 'w') as o:
    o.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for t, n, v in pinned: o.write('    <public type="%s" name="%s" id="0x%08x" />\n' % (t, n, v))
    o.write('</resources>\n')
with open(RES + '/values/ids.xml', 'w') as o:
    o.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for t, n, v in pinned:
        if t == 'id' and n not in value_ids: o.write('    <item type="id" name="%s" />\n' % n)
    o.write('</resources>\n')
print('pinned %d of %d defined' % (len(pinned), len(defined)))
