#!/usr/bin/env python3
"""Adds to build/left-out.txt every source file that fails to compile, then compiles again, until
the rest compiles. Run from the project's root: python3 build/left_out_fixpoint.py [--retry]
With --retry it first takes every file back in (the list is rebuilt from scratch)."""
import os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
LIST = os.path.join(ROOT, "build/left-out.txt")
os.chdir(ROOT)


def read():
    if not os.path.exists(LIST):
        return set()
    return {l.strip() for l in open(LIST) if l.strip() and not l.startswith("#")}


def write(s):
    with open(LIST, "w") as o:
        o.write("# Files left out of the build (see README.md); build/left_out_fixpoint.py keeps it.\n")
        o.write("".join(p + "\n" for p in sorted(s)))


if "--retry" in sys.argv:
    write(set())
for round in range(40):
    r = subprocess.run(["mvn", "-B", "-o", "-q", "compile"], capture_output=True, text=True)
    out = r.stdout + r.stderr
    bad = set()
    for m in re.finditer(r"target/included-sources/([^\s:\[]+\.(?:java|kt))", out):
        bad.add("src/main/java/" + m.group(1))
    left = read()
    print("round %d: exit %d, %d failing files, %d left out" % (round, r.returncode, len(bad - left), len(left)), flush=True)
    if r.returncode == 0:
        break
    if not bad - left:
        print(out[-5000:])
        sys.exit("compile fails without naming a source file")
    write(left | bad)
