#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml, which pins the resource ids that the code keeps as numbers.

The code holds many classes of int constants with resource ids (ViewIds, StringIds, IdRes2, AnimRes, ...).
For every resource that src/main/res defines under a name that such a constant carries, public.xml gives it
that constant's number, so the ids that aapt makes are the ones the code uses. The type of each number is in
its third byte, as the constant classes show: 0x01 anim, 0x03 array, 0x09 id, 0x0f raw, 0x10 string, 0x13 xml.
Where tables disagree on a name's number, the number most tables give wins (then the lowest); a number goes to
one name only. Ids that layouts make with @+id are declared here as well, which aapt needs before it
pins them. Run from the project's root after adding resources: python3 build/public_ids.py
"""
import collections, os, re
import xml.etree.ElementTree as ET

TYPES = {0x01: 'anim', 0x03: 'array', 0x09: 'id', 0x0f: 'raw', 0x10: 'string', 0x13: 'xml'}
# a field with its number, or a static block's assignment of one
CONSTANT = re.compile(r'(?:\bint\s+|^\s+)(\w+)\s*=\s*(0x7[fF][0-9a-fA-F]{6}|21[0-9]{8})\b', re.M)
ANDROID_ID = '{http://schemas.android.com/apk/res/android}id'


def constants(src):
    votes = collections.defaultdict(collections.Counter)
    for folder, _, files in os.walk(src):
        for name in files:
            if name.endswith(('.java', '.kt')):
                with open(os.path.join(folder, name), encoding='utf-8', errors='replace') as f:
                    for field, number in CONSTANT.findall(f.read()):
                        value = int(number, 0)
                        kind = TYPES.get((value >> 16) & 0xff)
                        if kind:
                            votes[(kind, field)][value] += 1
    return votes


def defined(res):
    found = set()
    for folder in sorted(os.listdir(res)):
        path = os.path.join(res, folder)
        kind = folder.split('-')[0]
        for name in sorted(os.listdir(path)):
            file = os.path.join(path, name)
            if kind == 'values':
                if name == 'public.xml':
                    continue
                for item in ET.parse(file).getroot():
                    tag = item.get('type') if item.tag == 'item' else item.tag
                    tag = {'string-array': 'array', 'integer-array': 'array'}.get(tag, tag)
                    found.add((tag, item.get('name')))
            else:
                found.add((kind, os.path.splitext(name)[0]))
                if name.endswith('.xml'):
                    for node in ET.parse(file).iter():
                        ref = node.get(ANDROID_ID, '')
                        if ref.startswith('@+id/'):
                            found.add(('id', ref[5:]))
    return found


def main():
    votes = constants('src/main/java')
    have = defined('src/main/res')
    taken = set()
    lines = []
    ids = []
    for kind, name in sorted(have):
        counts = votes.get((kind, name))
        if not counts:
            continue
        value = sorted(counts.items(), key=lambda kv: (-kv[1], kv[0]))[0][0]
        if value in taken:
            continue
        taken.add(value)
        if kind == 'id':
            ids.append(f'    <item type="id" name="{name}" />')
        lines.append(f'    <public type="{kind}" name="{name}" id="0x{value:08x}" />')
    with open('src/main/res/values/public.xml', 'w') as out:
        out.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- Made by build/public_ids.py: do not edit by hand. -->\n<resources>\n')
        out.write('\n'.join(ids + lines) + ('\n' if lines else ''))
        out.write('</resources>\n')
    print(f'{len(lines)} resource ids pinned')


if __name__ == '__main__':
    main()
