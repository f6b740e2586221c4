#!/usr/bin/env python3
"""Pins drawable ids: writes <public type="drawable"> for each drawable in res/drawable*/ that R$drawable.java names.

Usage: public-drawables.py <R$drawable.java> <res dir> <output xml>
"""
import os, re, sys

table_file, res_dir, out = sys.argv[1:4]
with open(table_file, encoding="utf-8") as f:
    table = dict(re.findall(r"int\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+)", f.read()))
names = set()
for d in os.listdir(res_dir):
    if d == "drawable" or d.startswith("drawable-"):
        names.update(n.split(".")[0] for n in os.listdir(os.path.join(res_dir, d)))
os.makedirs(os.path.dirname(os.path.abspath(out)), exist_ok=True)
with open(out, "w", encoding="utf-8") as f:
    f.write("<resources>\n")
    for n in sorted(names & table.keys()):
        f.write('    <public type="drawable" name="%s" id="%s"/>\n' % (n, table[n]))
    f.write("</resources>\n")
