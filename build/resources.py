#!/usr/bin/env python3
"""Resource step of the build (run by Maven in generate-sources; usage: resources.py PROJECT_DIR).

1. Unpacks the AARs/jars that maven-dependency-plugin copied to target/aars: their classes go to
   target/classes (so the compilers and tests see them), their res/ to target/libres/<name> with the
   changes Debian's aapt (Android 10) needs; androidx.test:monitor (target/test-aars) to target/test-libs.
2. Runs aapt over src/main/res + the libraries' res: R classes for the app, every library package and
   the SmoothSeekBar package into target/generated-sources/r, the resource package target/resources.ap_.
3. Keeps src/main/java/com/google/android/material/R$drawable.java valid: a public.xml gives its drawables
   exactly its ids, and the generated material R loses its drawable class.
4. Writes com/android/tools/test_config.properties for Robolectric into target/test-classes.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else '.')
T = os.path.join(ROOT, 'target')
RES = os.path.join(ROOT, 'src/main/res')
MANIFEST = os.path.join(ROOT, 'src/main/AndroidManifest.xml')
RDRAWABLE = os.path.join(ROOT, 'src/main/java/com/google/android/material/R$drawable.java')
LIBRES = os.path.join(T, 'libres')
GEN = os.path.join(T, 'generated-sources/r')
APK = os.path.join(T, 'resources.ap_')
APP_PKG = 'com.miretra.findmyphone'
OWN_PKGS = ['com.jalrara.lee.library.smoothseekbar']
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def extract_classes(jar, dest):
    with zipfile.ZipFile(jar) as z:
        for n in z.namelist():
            if n.endswith('/') or n.upper().startswith('META-INF/MANIFEST') or re.match(r'META-INF/.*\.(SF|RSA|DSA)$', n):
                continue
            if n.startswith('META-INF/versions/'):
                continue
            out = os.path.join(dest, n)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            with open(out, 'wb') as f:
                f.write(z.read(n))


def unpack_aar(aar, classes_dest, res_dest):
    """Classes into classes_dest; res into res_dest/res; returns the library's package (or None)."""
    with zipfile.ZipFile(aar) as z:
        names = z.namelist()
        tmp = os.path.join(T, 'aar-tmp')
        shutil.rmtree(tmp, ignore_errors=True)
        for n in names:
            if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar')):
                p = os.path.join(tmp, n)
                os.makedirs(os.path.dirname(p), exist_ok=True)
                with open(p, 'wb') as f:
                    f.write(z.read(n))
                extract_classes(p, classes_dest)
            elif res_dest and n.startswith('res/') and not n.endswith('/'):
                p = os.path.join(res_dest, n)
                os.makedirs(os.path.dirname(p), exist_ok=True)
                with open(p, 'wb') as f:
                    f.write(z.read(n))
        shutil.rmtree(tmp, ignore_errors=True)
        m = z.read('AndroidManifest.xml').decode('utf-8') if 'AndroidManifest.xml' in names else ''
        pm = re.search(r'package="([^"]+)"', m)
        return pm.group(1) if pm else None


def high_api_dir(d):
    m = re.search(r'-v(\d+)(?:-|$)', d)
    return m is not None and int(m.group(1)) >= 30


def fix_styleables(text):
    def fix_block(mb):
        block = mb.group(0)
        seen = set()

        def fix_attr(ma):
            a = ma.group(0)
            name = re.search(r'name="([^"]+)"', a).group(1)
            if name in seen:
                return ''
            seen.add(name)
            if name.startswith('android:'):
                a = re.sub(r'\s+format="[^"]*"', '', a)
            return a
        return re.sub(r'<attr\b[^>]*?/>|<attr\b[^>]*?>.*?</attr>', fix_attr, block, flags=re.S)
    return re.sub(r'<declare-styleable\b.*?</declare-styleable>', fix_block, text, flags=re.S)


def transform_libs(libdirs):
    macros = {}
    files = []
    for ld in libdirs:
        for d in os.listdir(ld):
            if high_api_dir(d):
                shutil.rmtree(os.path.join(ld, d))
                continue
            for f in glob.glob(os.path.join(ld, d, '*.xml')):
                files.append(f)
    texts = {}
    for f in files:
        t = open(f, encoding='utf-8').read()
        if '<macro' in t:
            for m in re.finditer(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', t, re.S):
                macros[m.group(1)] = m.group(2).strip()
            t = re.sub(r'\s*<macro\s+name="[^"]+"\s*>.*?</macro>', '', t, flags=re.S)
        texts[f] = t
    for f, t in texts.items():
        o = t
        for _ in range(5):
            if '@macro/' not in t:
                break
            t = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], t)
        t = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
        t = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', t)
        t = re.sub(r'<dimen\s+name="([^"]+)"\s*>([-0-9.]+%)</dimen>',
                   r'<item type="dimen" name="\1" format="fraction">\2</item>', t)
        if '<declare-styleable' in t:
            t = fix_styleables(t)
        t = re.sub(r'\s+android:lStar="[^"]*"', '', t)
        t = re.sub(r'\s*<attr\s+name="android:lStar"\s*/>', '', t)
        t = re.sub(r'\s*<item\s+name="android:lStar"\s*>[^<]*</item>', '', t)
        if t != o:
            open(f, 'w', encoding='utf-8').write(t)


def all_ids(dirs):
    ids = set()
    for d in dirs:
        for f in glob.glob(os.path.join(d, '*', '*.xml')):
            ids.update(re.findall(r'@\+?id/([A-Za-z0-9_.]+)', open(f, encoding='utf-8', errors='replace').read()))
    return ids


def newest(paths):
    n = 0
    for p in paths:
        if os.path.isfile(p):
            n = max(n, os.path.getmtime(p))
        for dp, dn, fn in os.walk(p):
            n = max(n, os.path.getmtime(dp))
            for f in fn:
                n = max(n, os.path.getmtime(os.path.join(dp, f)))
    return n


def unpack_all():
    stamp = os.path.join(LIBRES, '.unpacked')
    aars = sorted(glob.glob(os.path.join(T, 'aars', '*')))
    classes = os.path.join(T, 'classes')
    if os.path.exists(stamp) and os.path.isdir(os.path.join(classes, 'androidx')) \
            and os.path.getmtime(stamp) >= newest([os.path.join(T, 'aars')]):
        return [l.split(' ', 1) for l in open(stamp).read().splitlines()]
    shutil.rmtree(LIBRES, ignore_errors=True)
    os.makedirs(LIBRES)
    libs = []
    for a in aars:
        name = os.path.basename(a)
        if a.endswith('.jar'):
            extract_classes(a, classes)
            continue
        dest = os.path.join(LIBRES, name[:-4])
        pkg = unpack_aar(a, classes, dest)
        if pkg and os.path.isdir(os.path.join(dest, 'res')):
            libs.append((pkg, os.path.join(dest, 'res')))
    for a in glob.glob(os.path.join(T, 'test-aars', '*.aar')):
        unpack_aar(a, os.path.join(T, 'test-libs'), None)
    transform_libs([r for _, r in libs])
    with open(stamp, 'w') as f:
        f.write(''.join('%s %s\n' % l for l in libs))
    return libs


def write_extra_res(libs):
    d = os.path.join(T, 'extra-res', 'values')
    shutil.rmtree(os.path.dirname(d), ignore_errors=True)
    os.makedirs(d)
    ids = all_ids([r for _, r in libs] + [RES])
    with open(os.path.join(d, 'ids.xml'), 'w') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        f.writelines('  <item type="id" name="%s"/>\n' % i for i in sorted(ids))
        f.write('</resources>\n')
    src = open(RDRAWABLE, encoding='utf-8').read()
    fields = re.findall(r'int\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;', src)
    with open(os.path.join(d, 'public.xml'), 'w') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        f.writelines('  <public type="drawable" name="%s" id="0x%08x"/>\n' % (n, int(v, 0)) for n, v in fields)
        f.write('</resources>\n')
    return os.path.dirname(d)


def fix_r():
    mat = os.path.join(GEN, 'com/google/android/material/R.java')
    if os.path.exists(mat):
        t = open(mat).read()
        t = re.sub(r'\n    public static final class drawable \{.*?\n    \}', '', t, flags=re.S)
        open(mat, 'w').write(t)
    for f in glob.glob(os.path.join(GEN, '**', 'R.java'), recursive=True):
        t = open(f).read()
        m = re.search(r'public static (final )?int ColorStateListItem_lStar\s*=\s*(\d+);', t)
        if m and 'ColorStateListItem_android_lStar' not in t:
            t = t[:m.end()] + '\n        public static %sint ColorStateListItem_android_lStar = %s;' % (m.group(1) or '', m.group(2)) + t[m.end():]
            open(f, 'w').write(t)


def test_config():
    d = os.path.join(T, 'test-classes/com/android/tools')
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
                % (MANIFEST, APK, APP_PKG))


def main():
    libs = unpack_all()
    test_config()
    inputs = [RES, MANIFEST, RDRAWABLE, os.path.join(LIBRES, '.unpacked'), os.path.abspath(__file__)]
    if os.path.exists(APK) and os.path.isdir(GEN) and os.path.getmtime(APK) >= newest(inputs):
        return 0
    extra = write_extra_res(libs)
    gen_new = GEN + '.new'
    shutil.rmtree(gen_new, ignore_errors=True)
    os.makedirs(gen_new)
    pkgs = []
    for p, _ in libs:
        if p not in pkgs and p != APP_PKG:
            pkgs.append(p)
    # Debian's aapt (Android 10) knows no foregroundServiceType="microphone": it gets a copy without that
    # attribute; Robolectric reads the manifest itself.
    amf = os.path.join(T, 'aapt-manifest', 'AndroidManifest.xml')
    os.makedirs(os.path.dirname(amf), exist_ok=True)
    with open(amf, 'w', encoding='utf-8') as f:
        f.write(re.sub(r'\s+android:foregroundServiceType="[^"]*"', '', open(MANIFEST, encoding='utf-8').read()))
    cmd = ['aapt', 'package', '-f', '-m', '-M', amf, '-S', RES, '-S', extra]
    for _, r in libs:
        cmd += ['-S', r]
    cmd += ['--auto-add-overlay', '--extra-packages', ':'.join(pkgs + OWN_PKGS), '-I', FRAMEWORK,
            '-J', gen_new, '-F', APK + '.tmp']
    r = subprocess.run(cmd)
    if r.returncode != 0:
        print('aapt failed (exit %d)' % r.returncode, file=sys.stderr)
        return r.returncode
    shutil.rmtree(GEN, ignore_errors=True)
    os.replace(gen_new, GEN)
    fix_r()
    os.replace(APK + '.tmp', APK)
    return 0


if __name__ == '__main__':
    sys.exit(main())
