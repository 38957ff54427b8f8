#!/usr/bin/env python3
"""Recomputes the exclusion list in pom.xml: the files under src/main/java that do not compile yet.

Starts from every file but the A.N.java pieces (or, with --keep, from the list already in pom.xml
less the files named on the command line), compiles with Maven, drops each file javac reports an
error in, and repeats until the build compiles. Usage:
  python3 tools/excludes.py                 # from scratch
  python3 tools/excludes.py --keep F.java   # try to bring F.java (path under src/main/java) in
"""
import os
import re
import shutil
import subprocess
import sys

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(BASE, "src", "main", "java")
POM = os.path.join(BASE, "pom.xml")
BEGIN, END = "<!-- EXCLUDES-BEGIN", "<!-- EXCLUDES-END -->"
PIECE_PATTERNS = ["**/*.?.java", "**/*.??.java"]
ERROR = re.compile(r"^\[ERROR\] (/\S+\.java):\[\d+(,\d+)?\]")


def all_files():
    out = []
    for root, _, files in os.walk(SRC):
        for f in files:
            if f.endswith(".java") and not re.search(r"\.\d+\.java$", f):
                out.append(os.path.relpath(os.path.join(root, f), SRC))
    return sorted(out)


def read_excludes():
    text = open(POM, encoding="utf-8").read()
    block = text[text.index(BEGIN):text.index(END)]
    return [e for e in re.findall(r"<exclude>([^<]+)</exclude>", block) if e not in PIECE_PATTERNS]


def write_excludes(files):
    text = open(POM, encoding="utf-8").read()
    start = text.index(BEGIN)
    start = text.index("\n", start) + 1
    end = text.rindex("\n", 0, text.index(END)) + 1
    indent = " " * 12
    lines = "".join(f"{indent}<exclude>{p}</exclude>\n" for p in PIECE_PATTERNS + sorted(files))
    open(POM, "w", encoding="utf-8").write(text[:start] + lines + text[end:])


def compile_errors():
    classes = os.path.join(BASE, "target", "classes")
    aar_classes = os.path.join(BASE, "target", "aar-classes")
    if os.path.isdir(classes) and os.path.isdir(aar_classes):
        shutil.rmtree(classes)
        shutil.copytree(aar_classes, classes)
    gen = os.path.join(BASE, "target", "generated-sources", "annotations")
    shutil.rmtree(gen, ignore_errors=True)
    proc = subprocess.run(["mvn", "-B", "-o", "compile"], cwd=BASE, capture_output=True, text=True)
    bad = set()
    for line in proc.stdout.splitlines():
        m = ERROR.match(line)
        if not m:
            continue
        path = m.group(1)
        if path.startswith(gen):
            # AndroidAnnotations' Foo_ stands for Foo
            path = os.path.join(SRC, re.sub(r"_\.java$", ".java", os.path.relpath(path, gen)))
        if path.startswith(SRC):
            bad.add(os.path.relpath(path, SRC))
        else:
            bad.add(path)
    return proc.returncode, bad, proc.stdout


def main():
    args = sys.argv[1:]
    if args and args[0] == "--keep":
        tried = set(args[1:])
        excluded = set(read_excludes()) - tried
    else:
        excluded = set()
    files = set(all_files())
    round_ = retries = 0
    while True:
        round_ += 1
        write_excludes(excluded)
        rc, bad, log = compile_errors()
        outside = [b for b in bad if b.startswith("/")]
        print(f"round {round_}: {len(files - excluded)} files in, {len(bad)} with errors", flush=True)
        if rc == 0:
            break
        if not bad and retries < 2:
            retries += 1
            print("no file named in the errors (javac out of memory?): again", flush=True)
            print("\n".join(l for l in log.splitlines() if "ERROR" in l or "rror:" in l)[:2000])
            continue
        if outside or not bad:
            print("\n".join(l for l in log.splitlines() if "ERROR" in l)[:6000])
            sys.exit("errors outside src/main/java (stubs or generated R): fix them first")
        excluded |= bad
    print(f"{len(files - excluded)} of {len(files)} files compile; {len(excluded)} excluded")


if __name__ == "__main__":
    main()
