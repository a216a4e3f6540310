#!/usr/bin/env python3
"""Build step run by Maven before compiling (see pom.xml).

1. Unpacks the classes of every AAR that copy-dependencies put in target/aars into target/classes
   (Robolectric's own AARs into target/test-classes).
2. Copies each AAR's res/, mended where Debian's aapt (v1, API 29) rejects it.
3. Compiles src/main/res with those into target/resources.ap_ against framework-res.apk, pinning
   every resource that the committed R classes name to the id they give it (public.xml made here).
4. Writes an R class for each library from its R.txt and the final ids; the app's R and
   androidx.cardview's R are the committed ones.
5. Writes Robolectric's test_config.properties.
"""
import glob
import os
import re
import shutil
import subprocess
import zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(BASE, "target")
AARS = os.path.join(TARGET, "aars")
LIBS = os.path.join(TARGET, "aar-res")
GEN_RES = os.path.join(TARGET, "generated-res")
R_OUT = os.path.join(TARGET, "generated-sources", "aapt")
APK = os.path.join(TARGET, "resources.ap_")
MANIFEST = os.path.join(BASE, "src", "main", "AndroidManifest.xml")
APP_RES = os.path.join(BASE, "src", "main", "res")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.raldabex.recorder.tele.video.speakprompterapp"
# Robolectric's own AARs: test classes only, no resources.
TEST_AARS = ("monitor-", "espresso-idling-resource-")
COMMITTED_R = {
    APP_PACKAGE: os.path.join(BASE, "src/main/java/com/raldabex/recorder/tele/video/speakprompterapp/R.java"),
    "androidx.cardview": os.path.join(BASE, "src/main/java/androidx/cardview/R.java"),
}


def unpack_aars():
    libraries = []
    for aar in sorted(glob.glob(os.path.join(AARS, "*.aar"))):
        name = os.path.basename(aar)[:-4]
        test_only = name.startswith(TEST_AARS)
        classes = os.path.join(TARGET, "test-classes" if test_only else "classes")
        with zipfile.ZipFile(aar) as z:
            jars = [n for n in z.namelist() if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar"))]
            for jar in jars:
                with zipfile.ZipFile(z.open(jar)) as j:
                    for entry in j.namelist():
                        if entry.endswith("/") or entry == "META-INF/MANIFEST.MF" or entry.endswith("module-info.class"):
                            continue
                        out = os.path.join(classes, entry)
                        os.makedirs(os.path.dirname(out), exist_ok=True)
                        with open(out, "wb") as f:
                            f.write(j.read(entry))
            if test_only:
                continue
            package = re.search(rb'package="([^"]+)"', z.read("AndroidManifest.xml")).group(1).decode()
            r_txt = z.read("R.txt").decode() if "R.txt" in z.namelist() else ""
            res = [n for n in z.namelist() if n.startswith("res/") and not n.endswith("/")]
            lib_dir = os.path.join(LIBS, name)
            for entry in res:
                parts = entry.split("/")
                if too_new(parts[1]):
                    continue
                out = os.path.join(lib_dir, entry)
                os.makedirs(os.path.dirname(out), exist_ok=True)
                data = z.read(entry)
                if entry.endswith(".xml"):
                    data = mend_xml(data.decode("utf-8")).encode("utf-8")
                with open(out, "wb") as f:
                    f.write(data)
            libraries.append((package, r_txt, os.path.join(lib_dir, "res") if res else None))
    return libraries


def too_new(folder):
    """Qualifier folders above API 29, which framework-res does not know."""
    return any(q.startswith("v") and q[1:].isdigit() and int(q[1:]) > 29 for q in folder.split("-")[1:])


def mend_xml(text):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr\b[^>]*"android:[^>]*>', lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), text)
    text = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", text)
    text = re.sub(r'\s+android:lStar="[^"]*"', "", text)
    return text


def aapt(res_dirs, out_apk, symbols=None):
    cmd = ["aapt", "package", "-f", "--auto-add-overlay", "-M", MANIFEST, "-I", FRAMEWORK, "-F", out_apk]
    for d in res_dirs:
        cmd += ["-S", d]
    if symbols:
        os.makedirs(symbols, exist_ok=True)
        cmd += ["--output-text-symbols", symbols, "-J", symbols]
    subprocess.run(cmd, check=True)


def table(apk):
    """(type, name) -> id for every resource of the package in apk."""
    out = subprocess.run(["aapt", "dump", "resources", apk], check=True, capture_output=True, text=True).stdout
    found = {}
    for m in re.finditer(r"spec resource (0x7f[0-9a-f]{6}) [^:]+:([^/]+)/(\S+):", out):
        found[(m.group(2), m.group(3))] = int(m.group(1), 16)
    return found


def committed_ids():
    ids = {}
    for path in COMMITTED_R.values():
        kind = None
        for line in open(path):
            m = re.match(r"\s*public static final class (\w+)", line)
            if m:
                kind = m.group(1)
            m = re.match(r"\s*public static final int (\w+) = (\d+);", line)
            if m and kind != "styleable":
                ids[(kind, m.group(1))] = int(m.group(2))
    return ids


def write_ids():
    """Declares every id of the committed R, as aapt pins no id made only by @+id."""
    values = os.path.join(GEN_RES, "values")
    os.makedirs(values, exist_ok=True)
    app_ids = [name for (kind, name) in committed_ids() if kind == "id"]
    with open(os.path.join(values, "ids.xml"), "w") as f:
        f.write("<resources>\n" + "".join('  <item type="id" name="%s"/>\n' % n for n in app_ids) + "</resources>\n")


def write_public(pinned, free_types):
    with open(os.path.join(GEN_RES, "values", "public.xml"), "w") as f:
        f.write("<resources>\n")
        for (kind, name), value in sorted(pinned.items(), key=lambda e: e[1]):
            f.write('  <public type="%s" name="%s" id="0x%08x"/>\n' % (kind, name, value))
        for kind, (name, value) in free_types.items():
            f.write('  <public type="%s" name="%s" id="0x%08x"/>\n' % (kind, name, value))
        f.write("</resources>\n")


def pin(first_pass):
    """Pins every committed constant whose resource exists, and every other type to a free slot."""
    committed = committed_ids()
    pinned = {}
    for (kind, name), value in first_pass.items():
        key = (kind, name.replace(".", "_"))
        if key in committed:
            pinned[(kind, name)] = committed[key]
    used = {value >> 16 & 0xff for value in committed.values()}
    slots = iter(s for s in range(2, 0xff) if s not in used)
    free_types = {}
    for (kind, name) in sorted(first_pass):
        if not any(k == kind for k, _ in pinned) and kind not in free_types:
            free_types[kind] = (name, 0x7f000000 | next(slots) << 16)
    return pinned, free_types


def write_r_classes(libraries, symbols_txt):
    final = {}
    for line in open(symbols_txt):
        kind, rtype, name, value = line.rstrip("\n").split(" ", 3)
        final[(rtype, name)] = (kind, value)
    done = set(COMMITTED_R)
    for package, r_txt, _ in libraries:
        if package in done or not r_txt.strip():
            continue
        done.add(package)
        classes = {}
        for line in r_txt.splitlines():
            kind, rtype, name = line.split(" ", 3)[:3]
            entry = final.get((rtype, name))
            if entry is None and name == "ColorStateListItem_android_lStar":
                entry = final.get(("styleable", "ColorStateListItem_lStar"))
            if entry is None:
                continue
            java_type = "int[]" if entry[0] == "int[]" else "int"
            classes.setdefault(rtype, []).append("    public static final %s %s = %s;\n" % (java_type, name, entry[1]))
        path = os.path.join(R_OUT, *package.split("."), "R.java")
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, "w") as f:
            f.write("package %s;\n\npublic final class R {\n" % package)
            for rtype, fields in sorted(classes.items()):
                f.write("  public static final class %s {\n%s  }\n" % (rtype, "".join(fields)))
            f.write("}\n")


def main():
    for d in (LIBS, GEN_RES, R_OUT):
        shutil.rmtree(d, ignore_errors=True)
    libraries = unpack_aars()
    lib_res = [res for _, _, res in libraries if res]
    first = os.path.join(TARGET, "resources-first.ap_")
    write_ids()
    aapt([GEN_RES, APP_RES] + lib_res, first)
    write_public(*pin(table(first)))
    symbols = os.path.join(TARGET, "aapt-symbols")
    aapt([GEN_RES, APP_RES] + lib_res, APK, symbols)
    write_r_classes(libraries, os.path.join(symbols, "R.txt"))
    config = os.path.join(TARGET, "test-classes", "com", "android", "tools", "test_config.properties")
    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, "w") as f:
        f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
                % (MANIFEST, APK, APP_PACKAGE))


if __name__ == "__main__":
    main()
