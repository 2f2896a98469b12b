// The older versions' compile (README, "How the build works"). At process-classes, after the current
// program's compile, it puts on the compile class path what only the older versions use: their own
// libraries (target/older-deps.txt, which aar-classpath.groovy writes from the profile `older-deps`)
// and their Kotlin output (target/older-classes, for javac). At generate-test-sources it takes them off
// again, so the tests' class path is the current program's. Meanwhile the project's source roots are
// the older sources alone (kotlin-maven-plugin compiles the project's roots besides its own), and
// javac's output folder, which it makes the project's artifact, is given back afterwards.
def key = 'older.saved'
def roots = project.compileSourceRoots
if (mojoExecution.executionId == 'older-classpath-end') {
    def saved = project.getContextValue(key)
    if (saved == null) return
    project.setResolvedArtifacts(saved.artifacts)
    roots.clear()
    roots.addAll(saved.roots)
    project.artifact.file = new File(project.build.outputDirectory)
    return
}
def saved = [artifacts: new LinkedHashSet(project.artifacts), roots: new ArrayList(roots)]
project.setContextValue(key, saved)
roots.clear()
roots << project.properties['older.src']
def handler = new org.apache.maven.artifact.handler.DefaultArtifactHandler('jar')
handler.addedToClasspath = true
def artifact = { String id, File file ->
    def a = new org.apache.maven.artifact.DefaultArtifact('older', id, '1', 'compile', 'jar', null, handler)
    a.file = file
    a
}
def target = new File(project.build.directory)
def classes = new File(project.properties['older.classes'])
classes.mkdirs()
def all = new LinkedHashSet(saved.artifacts)
all << artifact('older-classes', classes)
def list = new File(target, 'older-deps.txt')
if (list.isFile()) list.readLines().findAll { it }.eachWithIndex { path, i -> all << artifact("lib$i", new File(path)) }
project.setResolvedArtifacts(all)
