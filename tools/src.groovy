// gmavenplus @generate-sources: the build list. Every file under src/main/java that out-of-build.txt does not name
// (one path or Ant pattern per line, relative to src/main/java; '#' starts a comment) is hard-linked into
// target/build-src, which replaces src/main/java as a source root; stubs/ (stand-ins for outside code) is added too.
import java.nio.file.*
def base = project.basedir.toPath(), src = base.resolve('src/main/java'), out = Paths.get(project.build.directory, 'build-src')
def antToRegex = { String p ->
  def r = new StringBuilder(), i = 0
  if (p.endsWith('/')) p += '**'
  while (i < p.length()) {
    if (p.startsWith('**/', i)) { r << '(?:.*/)?'; i += 3 }
    else if (p.startsWith('**', i)) { r << '.*'; i += 2 }
    else if (p[i] == '*') { r << '[^/]*'; i++ }
    else if (p[i] == '?') { r << '[^/]'; i++ }
    else { r << java.util.regex.Pattern.quote(p[i]); i++ }
  }
  java.util.regex.Pattern.compile(r.toString())
}
def list = base.resolve('out-of-build.txt')
def exact = [] as Set, patterns = []
if (Files.exists(list)) list.toFile().readLines('UTF-8').collect { it.split('#', 2)[0].trim() }.findAll { it }.each {
  if (it.contains('*') || it.contains('?') || it.endsWith('/')) patterns << antToRegex(it) else exact << it }
if (Files.exists(out)) out.toFile().deleteDir()
int kept = 0, left = 0
Files.walk(src).filter { Files.isRegularFile(it) }.forEach { f ->
  def rel = src.relativize(f).toString().replace(File.separatorChar, '/' as char)
  if (rel in exact || patterns.any { it.matcher(rel).matches() }) { left++; return }
  def t = out.resolve(rel); Files.createDirectories(t.parent)
  try { Files.createLink(t, f) } catch (Exception e) { Files.copy(f, t) }
  kept++
}
Files.createDirectories(out)
project.compileSourceRoots.remove(src.toString())
project.addCompileSourceRoot(out.toString())
def stubs = base.resolve('stubs')
if (Files.isDirectory(stubs)) project.addCompileSourceRoot(stubs.toString())
// kapt's output (Hilt/Dagger) from the last run: with -Dkapt.phase=none it is compiled as it stands
def kapt = Paths.get(project.build.directory, 'generated-sources/kapt/compile')
if (Files.isDirectory(kapt)) project.addCompileSourceRoot(kapt.toString())
log.info("build list: $kept files of src/main/java in the build, $left left out (out-of-build.txt)")
