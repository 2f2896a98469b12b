// Puts the Android libraries (AARs and jars) on the project's class paths.
//
// Maven cannot do this by itself: it puts no AAR on a class path, and the AndroidX POMs pin their
// siblings to exact versions and name AAR dependencies without their type. So the libraries are
// declared in the never-active profiles `android-deps` (compile) and `android-test-deps` (test);
// this script walks their dependency graph with Maven's resolver, keeps the highest version of each
// artifact (dependencyManagement pins win; aligned groups move together), resolves each as an AAR or
// a jar, unpacks the AARs once under target/aar/, and adds their classes.jar to the project's
// resolved artifacts. The older versions' own libraries (profile `older-deps`) are walked after the
// current graph, whose versions they take; what only they bring is listed in target/older-deps.txt
// for their compile (build/older-classpath.groovy) and stays off the current class paths. It also sets the properties that aapt needs:
//   aapt.res.args       "-S dir" for the res folder of each AAR
//   aapt.extra.packages the packages of the AARs that have resources, and app.extra.r.packages
import org.apache.maven.artifact.versioning.ComparableVersion
import org.eclipse.aether.artifact.DefaultArtifact
import org.eclipse.aether.resolution.ArtifactDescriptorRequest
import org.eclipse.aether.resolution.ArtifactRequest

def system = session.container.lookup(org.eclipse.aether.RepositorySystem)
def repoSession = session.repositorySession
def repos = project.remoteProjectRepositories
def target = new File(project.build.directory)
def aarDir = new File(target, 'aar')

def pins = [:]
project.dependencyManagement?.dependencies?.each { pins["${it.groupId}:${it.artifactId}".toString()] = it.version }
def pinOf = { String ga ->
    pins[ga] ?: (ga.endsWith('-android') || ga.endsWith('-jvm') ? pins[ga.replaceAll(/-(android|jvm)$/, '')] : null)
}
def aligned = (project.properties['android.align.groups'] ?: '').split(/\s+/).findAll { it }.collect { ~it }

def plainVersion = { String v ->
    if (!v) return v
    if (v.startsWith('[') || v.startsWith('(')) {
        def parts = v.substring(1, v.length() - 1).split(',', -1)
        return parts[0].trim() ?: parts[-1].trim()
    }
    v
}

def descriptors = [:]
def descriptor = { String g, String a, String v ->
    def key = "$g:$a:$v".toString()
    if (!descriptors.containsKey(key)) {
        try {
            def req = new ArtifactDescriptorRequest(new DefaultArtifact(g, a, 'pom', v), repos, null)
            descriptors[key] = system.readArtifactDescriptor(repoSession, req)
        } catch (Exception e) {
            descriptors[key] = null
        }
    }
    descriptors[key]
}

// g:a -> [g, a, version, scope]
def nodes = new LinkedHashMap()
def scopeRank = [compile: 2, runtime: 1, test: 0, older: -1]
def profileDeps = { String id -> project.model.profiles.find { it.id == id }?.dependencies ?: [] }
def roots = profileDeps('android-deps').collect { [it.groupId, it.artifactId, it.version, 'compile'] } +
        profileDeps('android-test-deps').collect { [it.groupId, it.artifactId, it.version, 'test'] }

// Test libraries that some POMs (Datadog's) list as runtime dependencies.
def skip = ~(project.properties['android.deps.skip'] ?: '^$')

def frozen = [] as Set
def offer
offer = { String g, String a, String v, String scope, Deque queue ->
    def ga = "$g:$a".toString()
    if (ga ==~ skip) return
    v = pinOf(ga) ?: plainVersion(v)
    if (!v) return
    def node = nodes[ga]
    if (node != null && ga in frozen) return
    if (node == null) {
        nodes[ga] = [g, a, v, scope]
        queue << ga
    } else {
        boolean changed = false
        if (!pinOf(ga) && new ComparableVersion(v) > new ComparableVersion(node[2])) { node[2] = v; changed = true }
        if (scopeRank[scope] > scopeRank[node[3]]) { node[3] = scope; changed = true }
        if (changed) queue << ga
    }
}

def walk = {
    Deque queue = new ArrayDeque()
    roots.each { offer(it[0], it[1], it[2], it[3], queue) }
    nodes.keySet().each { queue << it }
    while (!queue.isEmpty()) {
        def node = nodes[queue.poll()]
        def d = descriptor(node[0], node[1], node[2])
        if (d == null) continue
        d.dependencies.each { dep ->
            if (dep.optional || !(dep.scope in ['compile', 'runtime', ''])) return
            def art = dep.artifact
            def scope = node[3] in ['test', 'older'] ? node[3] : (dep.scope == 'runtime' || node[3] == 'runtime' ? 'runtime' : 'compile')
            offer(art.groupId, art.artifactId, art.version, scope, queue)
        }
    }
}

// Walk until the aligned groups agree on one version each.
for (int round = 0; round < 5; round++) {
    walk()
    boolean raised = false
    aligned.each { pattern ->
        nodes.values().findAll { it[0] ==~ pattern }.groupBy { it[0] }.each { g, members ->
            def top = members.collect { it[2] }.max { new ComparableVersion(it) }
            members.each { n ->
                if (n[2] != top && !pinOf("${n[0]}:${n[1]}") && descriptor(n[0], n[1], top) != null) { n[2] = top; raised = true }
            }
        }
    }
    if (!raised) break
}
frozen.addAll(nodes.keySet())
roots = profileDeps('older-deps').collect { [it.groupId, it.artifactId, it.version, 'older'] }
walk()

def resolve = { String g, String a, String v, String ext ->
    try {
        system.resolveArtifact(repoSession, new ArtifactRequest(new DefaultArtifact(g, a, ext, v), repos, null)).artifact.file
    } catch (Exception e) {
        null
    }
}

// The attributes of the framework that aapt compiles against (Debian's framework-res, API 29).
def attrsFile = new File(target, 'framework-attrs.txt')
if (!attrsFile.isFile()) {
    target.mkdirs()
    def dump = ['aapt', 'dump', 'resources', project.properties['aapt.android.res']].execute().text
    attrsFile.text = (dump =~ /android:attr\/(\w+): flags=0x40000000/).collect { it[1] }.join('\n')
}
def androidAttrs = attrsFile.readLines() as Set

def unzip = { File zip, File dir ->
    if (dir.isDirectory() && dir.lastModified() >= zip.lastModified()) return
    dir.deleteDir()
    dir.mkdirs()
    new java.util.zip.ZipFile(zip).withCloseable { zf ->
        zf.entries().each { e ->
            def out = new File(dir, e.name)
            if (e.isDirectory()) { out.mkdirs(); return }
            out.parentFile.mkdirs()
            out.withOutputStream { os -> os << zf.getInputStream(e) }
        }
    }
    // aapt 10 knows no <id name=".."/> tag, and Debian's framework-res (API 29) lacks the newer attributes.
    // aapt 10 knows no <macro> either (material): their uses get the macro's value.
    def resDir = new File(dir, 'res')
    def macros = [:]
    if (resDir.isDirectory()) resDir.eachFileRecurse { f ->
        if (f.name.endsWith('.xml')) (f.text =~ /<macro name="([^"]+)">([^<]*)<\/macro>/).each { macros[it[1]] = it[2] }
    }
    // Resources for API 30 and above name what API 29 lacks; aapt 10 wants an id declared before use.
    resDir.listFiles()?.findAll { (it.name =~ /-v(\d+)/).with { m -> m.find() && (m.group(1) as int) >= 30 } }?.each { it.deleteDir() }
    if (resDir.isDirectory()) resDir.eachFileRecurse { f ->
        if (!f.name.endsWith('.xml')) return
        def text = f.text
        if (f.parentFile.name.startsWith('layout')) text = text.replaceAll(/"@id\//, '"@+id/')
        def fixed = text.replaceAll(/\s*<macro name="[^"]+">[^<]*<\/macro>/, '')
                .replaceAll(/@macro\/([\w.]+)/) { all, name -> macros[name] ?: all }
                .replaceAll(/<attr format="[^"]*" name="(android:[^"]+)"/, '<attr name="$1"')
                .replaceAll(/<id name=("[^"]*")\s*\/>/, '<item type="id" name=$1/>')
                .replaceAll(/<dimen name=("[^"]*")>([\d.]+%)<\/dimen>/, '<item name=$1 type="dimen" format="fraction">$2</item>')
                .replaceAll(/\s*<attr name="android:(\w+)"\s*\/>/) { all, a -> a in androidAttrs ? all : '' }
                .replaceAll(/\s*<item name="android:(\w+)">[^<]*<\/item>/) { all, a -> a in androidAttrs ? all : '' }
                .replaceAll(/\s+android:(\w+)="[^"]*"/) { all, a -> a in androidAttrs ? all : '' }
        if (fixed != f.text) f.text = fixed
    }
    dir.setLastModified(System.currentTimeMillis())
}

def handler = new org.apache.maven.artifact.handler.DefaultArtifactHandler('jar')
handler.addedToClasspath = true
def added = []
def older = []
def resDirs = []
def libraryRTxt = [:].withDefault { [] }
def addJar = { String g, String a, String v, String scope, String classifier, File file ->
    if (scope == 'older') { older << file.absolutePath; return }
    def art = new org.apache.maven.artifact.DefaultArtifact(g, a, v, scope, 'jar', classifier, handler)
    art.file = file
    added << art
}

nodes.values().each { n ->
    def (g, a, v, scope) = n
    def file = resolve(g, a, v, 'aar')
    if (file == null) file = resolve(g, a, v, 'jar')
    if (file == null) {
        // Kotlin multiplatform roots are shells: their code is in the -android or -jvm artifact.
        if (!nodes.containsKey("$g:$a-android".toString()) && !nodes.containsKey("$g:$a-jvm".toString())) {
            log.warn("android deps: no aar or jar for $g:$a:$v")
        }
        return
    }
    if (file.name.endsWith('.aar')) {
        def dir = new File(aarDir, "$g-$a-$v")
        unzip(file, dir)
        def classes = new File(dir, 'classes.jar')
        if (classes.isFile()) addJar(g, a, v, scope, null, classes)
        new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.each {
            addJar(g, a, v, scope, it.name - '.jar', it)
        }
        def rtxt = new File(dir, 'R.txt')
        def res = new File(dir, 'res')
        if (scope != 'older' && res.isDirectory() && rtxt.isFile() && rtxt.length() > 0) {
            resDirs << res.absolutePath
            def m = new File(dir, 'AndroidManifest.xml').text =~ /package="([^"]+)"/
            if (m.find()) libraryRTxt[m.group(1)] << rtxt
        }
    } else {
        addJar(g, a, v, scope, null, file)
    }
}

// Keep Maven's own artifacts (android-all and the like), less those that the walk replaced.
def ours = added.collect { "${it.groupId}:${it.artifactId}".toString() } as Set
def all = new LinkedHashSet(project.artifacts.findAll { !ours.contains("${it.groupId}:${it.artifactId}".toString()) })
all.addAll(added)
project.setResolvedArtifacts(all)

new File(target, 'android-deps.txt').text = nodes.values().collect { it.join(':') }.sort().join('\n') + '\n'
new File(target, 'older-deps.txt').text = older.collect { it + '\n' }.join('')
log.info("android deps: ${nodes.size()} artifacts, ${added.size()} jars, ${resDirs.size()} res folders")

// aapt: the resource table that Robolectric loads, and the app's R. Each library's R holds the symbols
// of its R.txt, and each other package that the code imports R from holds the symbols that the code
// names: one full copy of R a package would be hundreds of megabytes of source.
def appPackage = project.properties['app.package']
def rDir = new File(project.properties['r.dir'])
def rTmp = new File(target, 'r-full')
[rDir, rTmp].each { it.deleteDir(); it.mkdirs() }
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-J', rTmp.path,
           '-M', "${project.basedir}/src/main/AndroidManifest.xml", '-S', "${project.basedir}/src/main/res"]
resDirs.each { cmd += ['-S', it] }
cmd += ['-I', project.properties['aapt.android.res'], '-F', "${target}/app-resources.ap_"]
def proc = cmd.execute()
def aaptOut = new StringBuffer()
proc.consumeProcessOutput(aaptOut, aaptOut)
if (proc.waitFor() != 0) throw new IllegalStateException("aapt failed:\n" + aaptOut)

// type -> name -> declaration
def symbols = [:].withDefault { [:] }
def type = null
def pending = null
new File(rTmp, appPackage.replace('.', '/') + '/R.java').eachLine { line ->
    if (pending != null) {
        pending[1] << line.trim() << ' '
        if (line.contains('};')) { symbols[type][pending[0]] = pending[1].toString(); pending = null }
        return
    }
    def c = line =~ /public static final class (\w+) \{/
    if (c.find()) { type = c.group(1); return }
    def f = line =~ /public static final int (\w+)\s*=\s*(\w+);/
    if (f.find()) { symbols[type][f.group(1)] = "public static final int ${f.group(1)}=${f.group(2)};".toString(); return }
    def a = line =~ /public static final int\[\] (\w+)\s*=\s*\{(.*)/
    if (a.find()) {
        pending = [a.group(1), new StringBuilder("public static final int[] ${a.group(1)} = {${a.group(2)} ")]
        if (line.contains('};')) { symbols[type][pending[0]] = "public static final int[] ${a.group(1)} = {${a.group(2)}".toString(); pending = null }
    }
}
def writeR = { String pkg, Map<String, Set<String>> wanted ->
    def out = new StringBuilder("package ${pkg};\n\npublic final class R {\n")
    wanted.keySet().sort().each { t ->
        out << "    public static final class ${t} {\n"
        wanted[t].sort().each { n ->
            def decl = symbols[t][n]
            if (decl == null && t == 'styleable') {
                // Styleable indexes of framework attributes that API 29 lacks read the library's own attribute.
                def m = n =~ /^(\w+)_android_(\w+)$/
                if (m.find() && symbols[t]["${m.group(1)}_${m.group(2)}"]) {
                    decl = symbols[t]["${m.group(1)}_${m.group(2)}"].replaceFirst(/int \w+=/, "int ${n}=")
                }
            }
            if (decl != null) out << "        ${decl}\n"
        }
        out << "    }\n"
    }
    out << "}\n"
    def file = new File(rDir, pkg.replace('.', '/') + '/R.java')
    file.parentFile.mkdirs()
    file.text = out.toString()
}
def fullR = new File(rDir, appPackage.replace('.', '/') + '/R.java')
fullR.parentFile.mkdirs()
fullR.text = new File(rTmp, appPackage.replace('.', '/') + '/R.java').text

def wantedBy = [:].withDefault { [:].withDefault { new TreeSet() } }
libraryRTxt.each { pkg, files ->
    files.each { f -> f.eachLine { l -> def p = l.split(' '); if (p.length >= 3) wantedBy[pkg][p[1]] << p[2] } }
}
// R.type.name, also under an alias (import ...R as DesignSystemR) or split over lines.
def named = [:].withDefault { new TreeSet() }
[new File(project.basedir, 'src/main/java'), new File(project.basedir, 'stubs')].findAll { it.isDirectory() }.each { root ->
    root.eachFileRecurse(groovy.io.FileType.FILES) { f ->
        if (f.name.endsWith('.kt') || f.name.endsWith('.java')) (f.text =~ /(?<!\w)\w*R\s*\.\s*(\w+)\s*\.\s*(\w+)/).each { named[it[1]] << it[2] }
    }
}
named['styleable'].toList().each { s -> symbols['styleable'].keySet().findAll { it.startsWith(s + '_') }.each { named['styleable'] << it } }
(project.properties['app.extra.r.packages'] ?: '').split(/[\s:,]+/).findAll { it && it != appPackage }.each { pkg ->
    named.each { t, names -> wantedBy[pkg][t].addAll(names.findAll { symbols[t].containsKey(it) }) }
}
wantedBy.remove(appPackage)
wantedBy.each { pkg, wanted -> writeR(pkg, wanted) }
log.info("aapt: R for ${appPackage} and ${wantedBy.size()} other packages")
