#!/usr/bin/env python3
"""The build's resources: the app's res and each AAR's res in one table (Debian's aapt, linked against
framework-res of API 29), the resource apk that Robolectric loads, and an R class in every package that
names one (the app's R packages and each library's). Only the main package's R holds the ids; the other
R classes extend its classes, so one id stands for one resource everywhere.
aapt v1 and the API 29 framework don't know some things that newer libraries' res hold; the copies are
mended on the way: <macro> expanded, android:lStar dropped (androidx.core reads lStar in its place), <id> written as <item type="id">, android:
attrs without format in styleables, percent dimens as fractions, @id forward references as @+id, and
the -v30 and newer folders left out.
usage: resources.py AARS_DIR MANIFEST APP_RES EXTRA_PACKAGES FRAMEWORK_APK OUT_R_DIR OUT_APK WORK_DIR"""
import glob, os, re, shutil, subprocess, sys

aars, manifest, app_res, extra, framework, out_r, out_apk, work = sys.argv[1:9]
main = re.search(r'package="([^"]+)"', open(manifest).read()).group(1)
shutil.rmtree(work, ignore_errors=True)
shutil.rmtree(out_r, ignore_errors=True)
os.makedirs(out_r)
res_dirs, packages = [app_res], extra.split(':')
for aar in sorted(glob.glob(os.path.join(aars, '*'))):
    res = os.path.join(aar, 'res')
    if not any(fs for _, _, fs in os.walk(res)):
        continue
    copy = os.path.join(work, os.path.basename(aar))
    shutil.copytree(res, copy, ignore=lambda d, names: [n for n in names if re.search(r'-v(3\d)(-|$)', n)])
    res_dirs.append(copy)
    packages.append(re.search(r'package="([^"]+)"', open(os.path.join(aar, 'AndroidManifest.xml')).read()).group(1))
    macros = {}
    for f in glob.glob(copy + '/values*/*.xml'):
        for m in re.finditer(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', open(f).read(), re.S):
            macros[m.group(1)] = m.group(2).strip()

    def expand(v, depth=0):
        return re.sub(r'@macro/([\w.]+)', lambda m: expand(macros.get(m.group(1), m.group(0)), depth + 1) if depth < 10 else m.group(0), v)

    for f in glob.glob(copy + '/**/*.xml', recursive=True):
        s = t = open(f).read()
        if '/values' in f:
            t = re.sub(r'<macro\b.*?</macro>\s*', '', t, flags=re.S)
            t = '\n'.join(l for l in t.split('\n') if 'android:lStar' not in l)
            t = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
            t = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"', r'<attr name="\1"', t)
            t = re.sub(r'<attr\s+name="(android:[^"]+)"\s+format="[^"]*"', r'<attr name="\1"', t)
            t = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', t)
        if '/layout' in f:
            t = t.replace('"@id/', '"@+id/')
        if macros and '@macro/' in t:
            t = expand(t)
        if t != s:
            open(f, 'w').write(t)
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-J', out_r, '-M', manifest]
for d in res_dirs:
    cmd += ['-S', d]
subprocess.run(cmd + ['-I', framework, '-F', out_apk], check=True)
main_r = os.path.join(out_r, *main.split('.'), 'R.java')
s = open(main_r).read().replace('public static final class', 'public static class')
# androidx.core reads ColorStateListItem's android:lStar (API 31), which the API 29 table lacks: it reads
# the library's own lStar attribute in its place.
s = re.sub(r'( *)(public static final int ColorStateListItem_lStar = (\d+);)', r'\1\2\n\1public static final int ColorStateListItem_android_lStar = \3;', s)
open(main_r, 'w').write(s)
kinds = re.findall(r'public static class (\w+) \{', s)
for p in sorted(set(packages) - {main, ''}):
    d = os.path.join(out_r, *p.split('.'))
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, 'R.java'), 'w').write('package %s;\n\npublic final class R {\n%s}\n' % (p, ''.join(
        '    public static final class %s extends %s.R.%s {}\n' % (k, main, k) for k in kinds)))
