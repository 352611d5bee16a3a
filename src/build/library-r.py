#!/usr/bin/env python3
"""Writes each library package's R.java with only the symbols its own R.txt lists, carrying the app's final ids
(what the Android Gradle plugin does for libraries). Usage: library-r.py APP_R_TXT OUT_DIR SKIP_PACKAGES PKG=R.txt[,R.txt] ..."""
import os, sys
from collections import defaultdict

def read(path):
    syms = {}
    for line in open(path):
        parts = line.split(None, 3)
        if len(parts) == 4:
            syms[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return syms

app = read(sys.argv[1])
out, skip = sys.argv[2], set(filter(None, sys.argv[3].split(':')))
for arg in sys.argv[4:]:
    pkg, files = arg.split('=', 1)
    if pkg in skip:
        continue
    wanted, missing = defaultdict(list), 0
    for f in files.split(','):
        for (rtype, name) in read(f):
            if (rtype, name) in app:
                if name not in wanted[rtype]:
                    wanted[rtype].append(name)
            else:
                missing += 1
    if missing:
        print(f'library-r: {pkg}: {missing} symbols not in the app', file=sys.stderr)
    lines = [f'package {pkg};', '', 'public final class R {']
    for rtype in sorted(wanted):
        lines.append(f'    public static final class {rtype} {{')
        for name in sorted(wanted[rtype]):
            jtype, value = app[(rtype, name)]
            lines.append(f'        public static {jtype} {name} = {value};')
        lines.append('    }')
    lines.append('}')
    d = os.path.join(out, *pkg.split('.'))
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'R.java'), 'w') as fh:
        fh.write('\n'.join(lines) + '\n')
