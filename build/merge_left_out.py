#!/usr/bin/env python3
"""git merge driver for build/left-out.txt: a file stays left out unless either side took it in,
and a file either side left out is left out. Usage (from .git/config): merge_left_out.py %O %A %B"""
import sys


def read(p):
    return {l.strip() for l in open(p) if l.strip() and not l.startswith("#")}


base, ours, theirs = (read(p) for p in sys.argv[1:4])
result = (base - (base - ours) - (base - theirs)) | (ours - base) | (theirs - base)
with open(sys.argv[2], "w") as o:
    o.write("# Files left out of the build (see README.md); build/left_out_fixpoint.py keeps it.\n")
    o.write("".join(p + "\n" for p in sorted(result)))
