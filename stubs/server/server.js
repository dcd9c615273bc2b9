// Stand-in for the audiobook catalogue server the app talks to through BookApi, GenreApi, AuthorApi and ReaderApi
// (source/storage/remote/api). Plain Node, no packages. Answers every route from the data file loaded at start and
// serves the tracks' audio files under /audio/. Usage: node server.js [port] [datafile]  (defaults: 8765, ./data.json)
const http = require('http');
const fs = require('fs');
const path = require('path');

const port = Number(process.argv[2] || 8765);
const dataFile = path.resolve(process.argv[3] || path.join(__dirname, 'data.json'));
const audioDir = path.join(path.dirname(dataFile), 'audio');
const data = JSON.parse(fs.readFileSync(dataFile, 'utf8'));

const byId = list => new Map(list.map(x => [x.id, x]));
const genres = byId(data.genres), authors = byId(data.authors), readers = byId(data.readers), series = byId(data.series || []);
const countBooks = (key, id) => data.books.filter(b => b[key].includes(id)).length;
const person = (p, key) => ({ id: p.id, name: p.name, books_count: countBooks(key, p.id) });
const popular = [...data.books].sort((a, b) => b.rating - a.rating || a.id - b.id);

function book(b, base) {
    const s = series.get(b.serie);
    return {
        id: b.id, title: b.title, description: b.description, image: b.image,
        serie: s ? { id: s.id, name: s.name } : null,
        authors: b.authors.map(id => person(authors.get(id), 'authors')),
        readers: b.readers.map(id => person(readers.get(id), 'readers')),
        genres: b.genres.map(id => genres.get(id)),
        rating: b.rating,
        tracks: b.tracks.map(t => ({ id: t.id, name: t.name, time: t.time, url: `${base}/audio/${encodeURIComponent(t.file)}` })),
        totalTime: b.tracks.reduce((sum, t) => sum + t.time, 0)
    };
}

const has = (s, q) => s.toLowerCase().includes(q.toLowerCase());

function page(list, params) {
    const offset = Number(params.get('offset') || 0);
    const limit = params.has('limit') ? Number(params.get('limit')) : list.length;
    return list.slice(offset, offset + limit);
}

function books(list, params, base) {
    return { count: list.length, books: page(list, params).map(b => book(b, base)) };
}

function people(all, key, params) {
    const q = params.get('q');
    const list = [...all.values()].filter(p => q == null || has(p.name, q));
    return { count: list.length, [key]: page(list, params).map(p => person(p, key)) };
}

function route(p, params, base) {
    const idParam = name => Number(params.get(name));
    switch (p) {
        case '/books/popular': return books(popular, params, base);
        case '/books/search': return books(data.books.filter(b => has(b.title, params.get('q') || '')), params, base);
        case '/books/list-by-genre': return books(data.books.filter(b => b.genres.includes(idParam('genre_id'))), params, base);
        case '/books/list-by-author': return books(data.books.filter(b => b.authors.includes(idParam('author_id'))), params, base);
        case '/books/list-by-reader': return books(data.books.filter(b => b.readers.includes(idParam('reader_id'))), params, base);
        case '/books/list-by-serie': return books(data.books.filter(b => b.serie === idParam('serie_id')), params, base);
        case '/genres/list': return { count: data.genres.length, genres: data.genres };
        case '/authors/list':
        case '/authors/search': return people(authors, 'authors', params);
        case '/readers/list':
        case '/readers/search': return people(readers, 'readers', params);
    }
    const m = /^\/books\/(\d+)$/.exec(p);
    const b = m && data.books.find(x => x.id === Number(m[1]));
    return b ? book(b, base) : null;
}

http.createServer((req, res) => {
    console.log(`${req.method} ${req.url}`);
    const url = new URL(req.url, 'http://x');
    const audio = /^\/audio\/([^/]+)$/.exec(url.pathname);
    if (audio) {
        const file = path.join(audioDir, path.basename(decodeURIComponent(audio[1])));
        if (!fs.existsSync(file)) return send(res, 404, { error: 'not found' });
        const type = { '.mp3': 'audio/mpeg', '.wav': 'audio/wav', '.ogg': 'audio/ogg' }[path.extname(file)] || 'application/octet-stream';
        res.writeHead(200, { 'Content-Type': type, 'Content-Length': fs.statSync(file).size });
        return fs.createReadStream(file).pipe(res);
    }
    const answer = route(url.pathname, url.searchParams, `http://${req.headers.host || `localhost:${port}`}`);
    send(res, answer ? 200 : 404, answer || { error: 'not found' });
}).listen(port, '127.0.0.1', () => console.log(`book server on http://localhost:${port}/ with ${dataFile}`));

function send(res, code, body) {
    const text = JSON.stringify(body);
    res.writeHead(code, { 'Content-Type': 'application/json; charset=utf-8', 'Content-Length': Buffer.byteLength(text) });
    res.end(text);
}
