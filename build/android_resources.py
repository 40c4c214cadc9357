#!/usr/bin/env python3
"""Android build steps that Maven has no plugin for (run by exec-maven-plugin at generate-sources).

1. Lays out the compiled sources: src/main/java less the files named in build/left-out.txt, as
   hard links under target/included-sources (the compiler's source root).
2. Unpacks each AAR that maven-dependency-plugin copied to target/aars/{main,test}: classes into
   target/classes (test AARs into target/test-classes), res/ into a copy that Debian's aapt v1 reads.
3. Runs aapt over src/main/res, a generated ids overlay and the AARs' res, writing the app's R,
   its R.txt and target/app.ap_ (with the merged assets), then one R class per library package.
4. Writes Robolectric's test_config.properties.
"""
import io, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.prilavel.badesaba.play"


def sources():
    src = os.path.join(ROOT, "src/main/java")
    out = os.path.join(T, "included-sources")
    left = set()
    lf = os.path.join(ROOT, "build/left-out.txt")
    if os.path.exists(lf):
        left = {l.strip() for l in open(lf) if l.strip() and not l.startswith("#")}
    shutil.rmtree(out, ignore_errors=True)
    for d, _, files in os.walk(src):
        for f in files:
            p = os.path.join(d, f)
            rel = os.path.relpath(p, ROOT)
            if rel in left:
                continue
            q = os.path.join(out, os.path.relpath(p, src))
            os.makedirs(os.path.dirname(q), exist_ok=True)
            os.link(p, q)


def extract_jar(data_zip, name, dest):
    with zipfile.ZipFile(io.BytesIO(data_zip.read(name))) as jar:
        for e in jar.infolist():
            # Kotlin finds a library's top-level functions through its META-INF/*.kotlin_module, and
            # ServiceLoader a library's plugins through META-INF/services.
            if e.is_dir() or (e.filename.startswith("META-INF/") and not e.filename.endswith(".kotlin_module")
                              and not e.filename.startswith("META-INF/services/")):
                continue
            target = os.path.join(dest, e.filename)
            os.makedirs(os.path.dirname(target), exist_ok=True)
            with open(target, "wb") as o:
                o.write(jar.read(e))


FRAMEWORK_ATTRS = None


def framework_attrs():
    global FRAMEWORK_ATTRS
    if FRAMEWORK_ATTRS is None:
        cache = os.path.join(T, "framework-attrs.txt")
        if not os.path.exists(cache):
            out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
            names = sorted(set(re.findall(r"spec resource 0x0101\w+ android:attr/(\w+):", out)))
            open(cache, "w").write("\n".join(names))
        FRAMEWORK_ATTRS = set(open(cache).read().split())
    return FRAMEWORK_ATTRS


def too_new(folder):
    m = re.search(r"-v(\d+)$", folder)
    return m and int(m.group(1)) >= 30


def fix_res(src, dst):
    """Copies an AAR's res/ and rewrites what aapt v1 (Android 10) cannot read."""
    attrs = framework_attrs()
    macros = {}
    files = []
    for folder in sorted(os.listdir(src)):
        if too_new(folder):
            continue
        for f in sorted(os.listdir(os.path.join(src, folder))):
            files.append((folder, f))
    texts = {}
    for folder, f in files:
        p = os.path.join(src, folder, f)
        if f.endswith(".xml"):
            t = open(p, encoding="utf-8").read()
            if folder.startswith("values"):
                for m in re.finditer(r'<macro name="([^"]+)">(.*?)</macro>', t, re.S):
                    macros[m.group(1)] = m.group(2).strip()
            texts[(folder, f)] = t
    for folder, f in files:
        p = os.path.join(src, folder, f)
        q = os.path.join(dst, folder, f)
        os.makedirs(os.path.dirname(q), exist_ok=True)
        if (folder, f) not in texts:
            shutil.copyfile(p, q)
            continue
        t = texts[(folder, f)]
        if macros:
            t = re.sub(r'\s*<macro name="[^"]+">.*?</macro>', "", t, flags=re.S)
            for _ in range(3):
                t = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), t)
        if folder.startswith("values"):
            t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
            t = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                       r'<item type="dimen" format="fraction" name="\1">\2</item>', t)

            def styleable(m):
                body = m.group(0)

                def attr(a):
                    name = a.group(1)
                    if name in attrs:
                        return '<attr name="android:%s"/>' % name
                    return '<attr name="android_%s"/>' % name
                return re.sub(r'<attr\b[^>]*?name="android:(\w+)"[^>]*?/>', attr, body)
            t = re.sub(r"<declare-styleable.*?</declare-styleable>", styleable, t, flags=re.S)
            t = re.sub(r'\s*<item name="android:(\w+)"[^>]*>[^<]*</item>',
                       lambda m: m.group(0) if m.group(1) in attrs else "", t)
        else:
            t = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: m.group(0) if m.group(1) in attrs else "", t)
        t = re.sub(r'@android:color/system_\w+', "#ff808080", t)
        open(q, "w", encoding="utf-8").write(t)
    # app attrs that stand for unknown android: attrs inside styleables
    extra = set()
    for (folder, f), t in texts.items():
        if folder.startswith("values"):
            for m in re.finditer(r"<declare-styleable.*?</declare-styleable>", t, re.S):
                for a in re.findall(r'<attr\b[^>]*?name="android:(\w+)"', m.group(0)):
                    if a not in attrs:
                        extra.add(a)
    if extra:
        os.makedirs(os.path.join(dst, "values"), exist_ok=True)
        with open(os.path.join(dst, "values", "zz_android_attrs.xml"), "w") as o:
            o.write("<resources>\n")
            for a in sorted(extra):
                o.write('  <attr name="android_%s" format="reference|string|integer|boolean|color|float|dimension|fraction|enum|flags"/>\n' % a)
            o.write("</resources>\n")


def aars():
    """Returns [(name, unpacked dir, scope)] and unpacks what changed."""
    result = []
    main_names = set()
    for scope in ("main", "test"):
        d = os.path.join(T, "aars", scope)
        if not os.path.isdir(d):
            continue
        for f in sorted(os.listdir(d)):
            if not f.endswith(".aar"):
                continue
            name = f[:-4]
            if scope == "test" and name in main_names:
                continue
            if scope == "main":
                main_names.add(name)
            out = os.path.join(T, "aar", name)
            stamp = os.path.join(out, ".done")
            classes = os.path.join(T, "classes" if scope == "main" else "test-classes")
            if not os.path.exists(stamp) or not os.path.exists(os.path.join(classes, ".aar-" + name)):
                shutil.rmtree(out, ignore_errors=True)
                with zipfile.ZipFile(os.path.join(d, f)) as z:
                    z.extractall(os.path.join(out, "raw"))
                    for n in z.namelist():
                        if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar")):
                            extract_jar(z, n, classes)
                raw_res = os.path.join(out, "raw", "res")
                if os.path.isdir(raw_res) and os.listdir(raw_res):
                    fix_res(raw_res, os.path.join(out, "res"))
                os.makedirs(classes, exist_ok=True)
                open(os.path.join(classes, ".aar-" + name), "w").close()
                open(stamp, "w").close()
            result.append((name, out, scope))
    return result


def ids_overlay(res_dirs):
    ids = set()
    for r in res_dirs:
        for d, _, files in os.walk(r):
            for f in files:
                if f.endswith(".xml"):
                    ids.update(re.findall(r"@\+?id/([\w.]+)", open(os.path.join(d, f), encoding="utf-8").read()))
    public = os.path.join(ROOT, "src/main/res/values/public.xml")
    if os.path.exists(public):
        ids.update(re.findall(r'<public type="id" name="([\w.]+)"', open(public).read()))
    out = os.path.join(T, "generated-res", "values")
    os.makedirs(out, exist_ok=True)
    with open(os.path.join(out, "generated_ids.xml"), "w") as o:
        o.write("<resources>\n")
        for i in sorted(ids):
            o.write('  <item type="id" name="%s"/>\n' % i)
        o.write("</resources>\n")
    return os.path.dirname(out)


def merged_assets(unpacked):
    out = os.path.join(T, "merged-assets")
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out)
    for d in [os.path.join(u, "raw", "assets") for _, u, s in unpacked if s == "main"] + [os.path.join(ROOT, "src/main/assets")]:
        if os.path.isdir(d):
            shutil.copytree(d, out, dirs_exist_ok=True)
    return out


def library_r(unpacked, app_rtxt):
    values = {}
    for line in open(app_rtxt):
        parts = line.split(" ", 3)
        if len(parts) == 4:
            values[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    gen = os.path.join(T, "generated-sources", "r")
    done = {APP_PACKAGE}
    for name, u, scope in unpacked:
        rtxt = os.path.join(u, "raw", "R.txt")
        man = os.path.join(u, "raw", "AndroidManifest.xml")
        if not os.path.exists(rtxt) or not os.path.exists(man) or os.path.getsize(rtxt) == 0:
            continue
        m = re.search(r'package="([\w.]+)"', open(man).read())
        if not m or m.group(1) in done:
            continue
        pkg = m.group(1)
        done.add(pkg)
        types = {}
        for line in open(rtxt):
            parts = line.split(" ", 3)
            if len(parts) < 3:
                continue
            key = (parts[1], parts[2])
            if key in values:
                types.setdefault(parts[1], []).append((values[key][0], parts[2], values[key][1]))
        d = os.path.join(gen, *pkg.split("."))
        os.makedirs(d, exist_ok=True)
        with open(os.path.join(d, "R.java"), "w") as o:
            o.write("package %s;\n\npublic final class R {\n" % pkg)
            for t in sorted(types):
                o.write("  public static final class %s {\n" % t)
                for jt, n, v in types[t]:
                    o.write("    public static final %s %s = %s;\n" % (jt, n, v))
                o.write("  }\n")
            o.write("}\n")


def resources():
    unpacked = aars()
    app_res = os.path.join(ROOT, "src/main/res")
    lib_res = [os.path.join(u, "res") for _, u, s in unpacked if s == "main" and os.path.isdir(os.path.join(u, "res"))]
    overlay = ids_overlay(([app_res] if os.path.isdir(app_res) else []) + lib_res)
    assets = merged_assets(unpacked)
    gen = os.path.join(T, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(ROOT, "src/main/AndroidManifest.xml")]
    for r in ([app_res] if os.path.isdir(app_res) else []) + [overlay] + lib_res:
        cmd += ["-S", r]
    # the payment module's packages read the app's resources through R classes of their own
    cmd += ["--extra-packages", "com.telnono.lib.mpl:ir.draritra.paymentmodule"]
    cmd += ["-A", assets, "-I", FRAMEWORK, "-J", gen, "-F", os.path.join(T, "app.ap_"),
            "--output-text-symbols", T]
    r = subprocess.run(cmd, capture_output=True, text=True)
    sys.stderr.write(r.stderr[-20000:])
    if r.returncode != 0:
        sys.exit("aapt failed")
    library_r(unpacked, os.path.join(T, "R.txt"))
    props = os.path.join(T, "test-classes", "com", "android", "tools")
    os.makedirs(props, exist_ok=True)
    with open(os.path.join(props, "test_config.properties"), "w") as o:
        o.write("android_merged_manifest=%s\n" % os.path.join(ROOT, "src/main/AndroidManifest.xml"))
        o.write("android_resource_apk=%s\n" % os.path.join(T, "app.ap_"))
        o.write("android_custom_package=%s\n" % APP_PACKAGE)


if __name__ == "__main__":
    os.makedirs(T, exist_ok=True)
    sources()
    resources()
