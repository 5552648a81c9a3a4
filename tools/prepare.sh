#!/usr/bin/env bash
# Runs in Maven's generate-sources: AAR classes and res, R classes through Debian's aapt, the
# native stand-in, and target/main-src (src/main/java less the files in tools/left-out.txt).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
# Packages whose R classes the code or the libraries name, beside each AAR's own.
EXTRA=co.selvilin.vc100Ms:com.bravevan.worldwide.materialsearch

# AARs: unpacked again only when the set of AARs changed.
mkdir -p $T/classes
list=$(find $T/aar -name '*.aar' | sort | md5sum | cut -c1-32)
if [ "$(cat $T/aar-res.stamp 2>/dev/null)" != "$list" ]; then
    python3 tools/aar_res.py $T/aar $T/classes $T/aar-res > $T/aar-res.txt
    echo "$list" > $T/aar-res.stamp
fi

# android:lStar (API 31) for core and material, as a tiny framework extra built with aapt -x.
if [ ! -f $T/lstar.apk ]; then
    aapt package -f -x -M tools/lstar/AndroidManifest.xml -S tools/lstar/res -I $FRAMEWORK -F $T/lstar.apk
fi

res_args=()
packages=$EXTRA
while IFS=$'\t' read -r dir pkg; do
    res_args+=(-S "$dir")
    packages="$packages:$pkg"
done < $T/aar-res.txt
# The merged manifest: ${searchSuggestionAuthority} becomes the authority the code declares.
authority=$(sed -n 's/.*String AUTHORITY = "\(.*\)";/\1/p' src/main/java/com/welleren/vcpatient/search/SearchSuggestionProvider.java)
sed "s/\${searchSuggestionAuthority}/$authority/" src/main/AndroidManifest.xml > $T/AndroidManifest.xml
rm -rf $T/generated-sources/r
mkdir -p $T/generated-sources/r src/main/assets
aapt package -f -m --auto-add-overlay --no-version-vectors -M $T/AndroidManifest.xml \
    -S src/main/res "${res_args[@]}" -A src/main/assets -I $FRAMEWORK -I $T/lstar.apk \
    -J $T/generated-sources/r -F $T/resources.ap_ --extra-packages "$packages" 2>&1 \
    | grep -v -e 'ResourceType\s*W' -e '^Invalid ID 0x00000000' || true
[ -f $T/resources.ap_ ] && [ -f $T/generated-sources/r/com/welleren/vcpatient/R.java ] || { echo "aapt failed"; exit 1; }

bash stubs/native-lib/build.sh $T/native

# The sources to compile: the first commit's R files are left out as duplicates of aapt's.
excludes=$T/left-out.rsync
{
    echo "/com/welleren/vcpatient/R.java"
    echo "/co/selvilin/vc100Ms/R.java"
    echo "/androidx/recyclerview/R.java"
    echo "/com/bravevan/worldwide/materialsearch/R.java"
    { grep -v -e '^#' -e '^\s*$' tools/left-out.txt || true; } | sed -e 's/\s.*//' -e 's|^src/main/java||'
} > $excludes
rsync -a --delete --delete-excluded --exclude-from=$excludes src/main/java/ $T/main-src/
# The app's classes are compiled afresh each build, so a class left out now can't linger from
# an earlier one.
rm -rf $T/classes/com/welleren $T/classes/co/selvilin $T/classes/androidx/databinding/DataBinderMapperImpl.class $T/classes/androidx/databinding/DataBindingComponent.class

# Room's processor (kapt) reads only the hospital cache's database, DAO and entity.
rm -rf $T/room-src
mkdir -p $T/room-src
(cd src/main/java && cp --parents com/welleren/vcpatient/hospital/database/ApplicationDatabase.kt \
    com/welleren/vcpatient/hospital/dao/HospitalDao.kt com/welleren/vcpatient/hospital/model/Hospital.kt ../../../$T/room-src/)
