#!/usr/bin/env python3
"""Android steps of the Maven build (run by exec-maven-plugin in generate-sources).

Maven puts no AAR on a class path, so this unpacks each AAR that dependency:copy-dependencies
left in target/aars/{main,test}: its classes.jar and libs/*.jar go into target/classes (test
AARs into target/test-classes), its res/ is kept for aapt. Then Debian's aapt generates R.java
for the app, every library package and every R package the code names, and writes the resource
package (target/projphoto.ap_) that Robolectric loads.
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(BASE, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
# R packages the project's code names besides its own
CODE_R_PACKAGES = ["me.iwf.photopicker", "me.alnerix.imaging", "com.milavex.sdk", "com.torvalia.adsdk.lib",
                   "com.lormeno.priory", "com.qq.e.union.tools"]


def unpack_jar(jar, dest):
    with zipfile.ZipFile(jar) as z:
        for name in z.namelist():
            if name.endswith("/") or name.startswith("META-INF/") and not name.startswith("META-INF/services/"):
                continue
            out = os.path.join(dest, name)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            with z.open(name) as src, open(out, "wb") as dst:
                shutil.copyfileobj(src, dst)


def fix_res(res_dir):
    """Rewrites that Debian's aapt v1 needs in the AARs' resources."""
    for path in glob.glob(os.path.join(res_dir, "**", "*.xml"), recursive=True):
        with open(path, encoding="utf-8") as f:
            text = f.read()
        new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        new = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r"<attr \1", new)
        new = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", new)
        if os.sep + "layout" in os.path.dirname(path):
            new = new.replace('"@id/', '"@+id/')
        if new != text:
            with open(path, "w", encoding="utf-8") as f:
                f.write(new)


def unpack_aars(kind, classes_dir, skip=()):
    res_dirs, packages = [], []
    for aar in sorted(glob.glob(os.path.join(TARGET, "aars", kind, "*.aar"))):
        name = os.path.basename(aar)[:-4]
        if name in skip:
            continue
        dest = os.path.join(TARGET, "aar", name)
        if not os.path.isdir(dest):
            with zipfile.ZipFile(aar) as z:
                z.extractall(dest)
            for jar in [os.path.join(dest, "classes.jar")] + glob.glob(os.path.join(dest, "libs", "*.jar")):
                if os.path.exists(jar):
                    unpack_jar(jar, classes_dir)
            if os.path.isdir(os.path.join(dest, "res")):
                fix_res(os.path.join(dest, "res"))
        manifest = os.path.join(dest, "AndroidManifest.xml")
        if os.path.exists(manifest):
            m = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read())
            if m:
                packages.append(m.group(1))
        res = os.path.join(dest, "res")
        if os.path.isdir(res) and os.listdir(res):
            res_dirs.append(res)
    return res_dirs, packages


def main():
    os.makedirs(os.path.join(TARGET, "test-classes"), exist_ok=True)
    # target/aar-classes alone serves tools/excludes.py, which compiles without the project's classes
    res_dirs, packages = unpack_aars("main", os.path.join(TARGET, "aar-classes"))
    shutil.copytree(os.path.join(TARGET, "aar-classes"), os.path.join(TARGET, "classes"), dirs_exist_ok=True)
    main_names = {os.path.basename(a)[:-4] for a in glob.glob(os.path.join(TARGET, "aars", "main", "*.aar"))}
    unpack_aars("test", os.path.join(TARGET, "test-classes"), main_names)
    gen = os.path.join(TARGET, "generated-sources", "r")
    os.makedirs(gen, exist_ok=True)
    extra = [p for p in dict.fromkeys(packages + CODE_R_PACKAGES) if p != "com.quatevel.projphoto"]
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(BASE, "src", "main", "AndroidManifest.xml"), "-I", FRAMEWORK,
           "-S", os.path.join(BASE, "src", "main", "res")]
    for res in res_dirs:
        cmd += ["-S", res]
    assets = os.path.join(BASE, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["-J", gen, "--extra-packages", ":".join(extra), "-F", os.path.join(TARGET, "projphoto.ap_")]
    result = subprocess.run(cmd)
    if result.returncode != 0:
        sys.exit(result.returncode)


if __name__ == "__main__":
    main()
