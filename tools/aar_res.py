#!/usr/bin/env python3
"""Unpacks the AARs in target/aar: classes into target/classes, res (turned into aapt v1 syntax)
into target/aar-res/<n>/res. Prints each AAR's res folder and manifest package, tab-separated."""
import os, re, shutil, sys, zipfile, io

aar_dir, classes, out = sys.argv[1], sys.argv[2], sys.argv[3]
os.makedirs(classes, exist_ok=True)
shutil.rmtree(out, ignore_errors=True)

def unjar(data):
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for n in jar.namelist():
            # Kotlin finds top-level functions through META-INF/*.kotlin_module.
            if n.endswith('/') or n.startswith('META-INF/') and not (
                    n.startswith('META-INF/services/') or n.endswith('.kotlin_module')):
                continue
            dest = os.path.join(classes, n)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            with open(dest, 'wb') as f:
                f.write(jar.read(n))

def v1(path, text, macros):
    """aapt2-only syntax to aapt v1."""
    text = re.sub(r'<macro name="[^"]*">.*?</macro>', '', text, flags=re.S)
    text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), '@null'), text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    text = re.sub(r'<attr\b[^>]*\bname="android:[^"]+"[^>]*>',
                  lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), text)
    if '/layout' in path:
        text = re.sub(r'"@id/', '"@+id/', text)
    return text

aars = []
for root, _, files in os.walk(aar_dir):
    aars += [os.path.join(root, f) for f in files if f.endswith('.aar')]
for i, aar in enumerate(sorted(aars)):
    with zipfile.ZipFile(aar) as z:
        names = z.namelist()
        for n in names:
            if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar')):
                unjar(z.read(n))
        manifest = z.read('AndroidManifest.xml').decode('utf-8')
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        res = [n for n in names if n.startswith('res/') and not n.endswith('/')]
        if not res and 'R.txt' not in names:
            continue
        macros = {}
        for n in res:
            if '/values' in n and n.endswith('.xml'):
                for m in re.finditer(r'<macro name="([^"]+)">(.*?)</macro>', z.read(n).decode('utf-8'), re.S):
                    macros[m.group(1)] = m.group(2).strip()
        base = os.path.join(out, str(i), 'res')
        os.makedirs(base, exist_ok=True)
        for n in res:
            folder = n.split('/')[1]
            if re.search(r'-v3\d', folder):
                continue
            dest = os.path.join(out, str(i), n)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            data = z.read(n)
            if n.endswith('.xml'):
                data = v1(n, data.decode('utf-8'), macros).encode('utf-8')
            with open(dest, 'wb') as f:
                f.write(data)
        print(f'{base}\t{package}')
