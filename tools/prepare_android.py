#!/usr/bin/env python3
"""Build step run by Maven (exec-maven-plugin, generate-sources).

- unpacks every AAR that maven-dependency-plugin copied to target/aar-files, and unzips its classes
  into target/classes (test-only AARs into target/test-classes);
- copies each AAR's res/ so that Debian's old aapt (framework API 29) reads it;
- copies src/main/java to target/src-main, less the files listed in build-excludes.txt;
- runs aapt: R.java for the app and every AAR package, and the resource apk Robolectric loads;
- writes Robolectric's test_config.properties.
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
AAR = os.path.join(T, 'aar')
CLASSES = os.path.join(T, 'classes')
TEST_CLASSES = os.path.join(T, 'test-classes')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
TEST_ONLY = re.compile(r'^(monitor|work-testing|core-1\.[0-9.]+-aar$|runner|junit)')
APP_PACKAGE = 'com.zendefen.android.sporteventz'


def unzip_aars():
    files = os.path.join(T, 'aar-files')
    for f in sorted(os.listdir(files)):
        d = os.path.join(AAR, f[:-4])
        if not os.path.isdir(d):
            with zipfile.ZipFile(os.path.join(files, f)) as z:
                z.extractall(d)


# The sticky-headers AAR is built on the support library: its classes are pointed at AndroidX here.
JETIFY = [(b'android/support/v7/widget/', b'androidx/recyclerview/widget/'),
          (b'android/support/v4/util/LongSparseArray', b'androidx/collection/LongSparseArray')]


def jetify(data):
    """Rewrites support-library names in a class file's constant pool."""
    if b'android/support/' not in data:
        return data
    out, i = bytearray(data[:10]), 10
    count, n = int.from_bytes(data[8:10], 'big'), 1
    sizes = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}
    while n < count:
        tag = data[i]
        if tag == 1:
            length = int.from_bytes(data[i + 1:i + 3], 'big')
            text = data[i + 3:i + 3 + length]
            for old, new in JETIFY:
                text = text.replace(old, new)
            out += bytes([1]) + len(text).to_bytes(2, 'big') + text
            i += 3 + length
        else:
            out += data[i:i + 1 + sizes[tag]]
            i += 1 + sizes[tag]
        n += 2 if tag in (5, 6) else 1
    return bytes(out + data[i:])


def unzip_classes():
    for name in sorted(os.listdir(AAR)):
        d = os.path.join(AAR, name)
        dest = TEST_CLASSES if TEST_ONLY.match(name) else CLASSES
        jars = [os.path.join(d, 'classes.jar')]
        libs = os.path.join(d, 'libs')
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith('.jar')]
        for jar in jars:
            if os.path.isfile(jar):
                with zipfile.ZipFile(jar) as z:
                    for m in z.namelist():
                        if m.endswith('/'):
                            continue
                        if m.endswith('.class'):
                            path = os.path.join(dest, m)
                            os.makedirs(os.path.dirname(path), exist_ok=True)
                            open(path, 'wb').write(jetify(z.read(m)))
                        elif not m.startswith('META-INF') or m.endswith('.kotlin_module'):
                            z.extract(m, dest)


def qualifier_api(folder):
    m = re.search(r'-v(\d+)$', folder)
    return int(m.group(1)) if m else 0


def fix_values(text):
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr\b[^>]*name="android:[^>]*>',
                  lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), text)

    def dedupe(m):
        seen, out = set(), []
        for part in re.split(r'(<attr\b[^>]*?(?:/>|>.*?</attr>))', m.group(0), flags=re.S):
            a = re.match(r'<attr\b[^>]*name="([^"]+)"', part)
            if a:
                if a.group(1) in seen:
                    continue
                seen.add(a.group(1))
            out.append(part)
        return ''.join(out)
    return re.sub(r'<declare-styleable\b.*?</declare-styleable>', dedupe, text, flags=re.S)


def copy_res():
    res_dirs, packages = [], []
    out_root = os.path.join(T, 'aar-res')
    shutil.rmtree(out_root, ignore_errors=True)
    for name in sorted(os.listdir(AAR)):
        d = os.path.join(AAR, name)
        if TEST_ONLY.match(name):
            continue
        manifest = os.path.join(d, 'AndroidManifest.xml')
        if os.path.isfile(manifest):
            m = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read())
            if m and m.group(1) not in packages and m.group(1) != APP_PACKAGE:
                packages.append(m.group(1))
        res = os.path.join(d, 'res')
        if not os.path.isdir(res) or not os.listdir(res):
            continue
        out = os.path.join(out_root, name)
        for folder in os.listdir(res):
            if qualifier_api(folder) >= 30:
                continue
            for f in os.listdir(os.path.join(res, folder)):
                src = os.path.join(res, folder, f)
                dst = os.path.join(out, folder, f)
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                if f.endswith('.xml'):
                    text = open(src, encoding='utf-8').read()
                    if folder.startswith('values'):
                        text = fix_values(text)
                    else:
                        text = text.replace('"@id/', '"@+id/')
                    open(dst, 'w', encoding='utf-8').write(text)
                else:
                    shutil.copyfile(src, dst)
        res_dirs.append(out)
    return res_dirs, packages


def copy_sources():
    excludes = set()
    for line in open(os.path.join(ROOT, 'build-excludes.txt'), encoding='utf-8'):
        line = line.split('#', 1)[0].strip()
        if line:
            excludes.add(line)
    src = os.path.join(ROOT, 'src', 'main', 'java')
    out = os.path.join(T, 'src-main')
    shutil.rmtree(out, ignore_errors=True)
    for dirpath, _, files in os.walk(src):
        for f in files:
            path = os.path.join(dirpath, f)
            rel = os.path.relpath(path, src).replace(os.sep, '/')
            if rel in excludes or any(rel.startswith(e) for e in excludes if e.endswith('/')):
                continue
            dst = os.path.join(out, rel)
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            shutil.copyfile(path, dst)


def run_aapt(res_dirs, packages):
    gen = os.path.join(T, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(T, 'resources.ap_')
    manifest = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '--extra-packages', ':'.join(packages), '-M', manifest,
           '-S', os.path.join(ROOT, 'src', 'main', 'res')]
    for r in res_dirs:
        cmd += ['-S', r]
    assets = os.path.join(ROOT, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['-I', FRAMEWORK, '-J', gen, '-F', apk]
    subprocess.run(cmd, check=True)
    cfg = os.path.join(TEST_CLASSES, 'com', 'android', 'tools')
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, 'test_config.properties'), 'w') as f:
        f.write('android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n'
                % (apk, manifest, APP_PACKAGE))


if __name__ == '__main__':
    os.makedirs(CLASSES, exist_ok=True)
    os.makedirs(TEST_CLASSES, exist_ok=True)
    stamp = os.path.join(T, 'aar.unzipped')
    if not os.path.exists(stamp):
        unzip_aars()
        unzip_classes()
        open(stamp, 'w').close()
    res_dirs, packages = copy_res()
    copy_sources()
    run_aapt(res_dirs, packages)
    sys.exit(0)
